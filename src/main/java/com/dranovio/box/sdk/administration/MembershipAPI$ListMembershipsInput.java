/*
 * Request input for listing memberships that carries a sort_by query value. validateParam
 * restricts that value to created_at, updated_at or name.
 */
package com.dranovio.box.sdk.administration;

import com.dranovio.box.sdk.annotation.ParamAnnotation;
import com.dranovio.box.sdk.model.RequestInputModel;
import com.dranovio.box.sdk.utils.StringUtil;

public class MembershipAPI$ListMembershipsInput extends RequestInputModel{
	private String sortBy;
	
	/**
	 * GetSortBy 根据这个字段排序后返回结果
	 */
	@ParamAnnotation(paramName="sort_by",paramType = "query")
	public String getSortBy(){
		return sortBy;
	}
	public void setSortBy(String sortBy){
		this.sortBy = sortBy;
	}
	@Override
	public String validateParam(){
 
		// An unset sortBy matches nothing and yields an error quoting "null". A value of "name"
		// matches the third entry and returns null.
		String[] sortByValidEnum = new String[]{"created_at", "updated_at", "name"};
		boolean sortByValidEnumValidated = false;
		for(String tmp:sortByValidEnum){ 
			if(tmp.equals(this.getSortBy())){
				sortByValidEnumValidated = true;
			}
		}
		if(!sortByValidEnumValidated){
			return StringUtil.getParameterValueNotAllowedError("SortBy",""+this.getSortBy(), sortByValidEnum);
		}
		return null;
	}
}
