/*
 * Adds no members to OutputModel, leaving an empty response type.
 */
package com.dranovio.box.sdk.administration;

import com.dranovio.box.sdk.model.OutputModel;

public class UserAPI$DeleteUserOutput extends OutputModel {
}
