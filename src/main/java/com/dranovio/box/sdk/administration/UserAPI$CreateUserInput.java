/*
 * Declares a request input whose validateParam returns null without checking anything.
 */
package com.dranovio.box.sdk.administration;

import com.dranovio.box.sdk.model.RequestInputModel;

public class UserAPI$CreateUserInput extends RequestInputModel {

    @Override
    public String validateParam() {
        return null;
    }
}
