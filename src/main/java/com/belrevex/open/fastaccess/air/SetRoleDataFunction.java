/*
 * Parses the first argument's JSON object into a string map and hands it to the channel as the
 * user's extra data. No result goes back to ActionScript.
 */
package com.belrevex.open.fastaccess.air;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.belrevex.open.fastaccess.channel.FastSdk;

import java.util.Map;

/**
 * setExtRoleData(roleDataJson): hands the role data (ACTION, ZONE_ID, ROLE_ID...) to the channel.
 */
public class SetRoleDataFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// The anonymous TypeReference subclass keeps the Map<String, String> type at runtime,
		// despite erasure, so fastjson knows the target value type.
		Map<String, String> roleData = JSON.parseObject(args[0].getAsString(),
				new TypeReference<Map<String, String>>() {
				});
		FastSdk.setUserExtData(context.getActivity(), roleData);
		return null;
	}
}
