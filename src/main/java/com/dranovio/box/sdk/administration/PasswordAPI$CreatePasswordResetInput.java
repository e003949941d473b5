/*
 * Field-less request input whose validateParam always returns null, reporting no error.
 */
package com.dranovio.box.sdk.administration;

import com.dranovio.box.sdk.model.RequestInputModel;

public class PasswordAPI$CreatePasswordResetInput extends RequestInputModel{
	@Override
	public String validateParam(){
		return null;
	}
}
