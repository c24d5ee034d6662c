/*
 * Chooses the measure types for a request and reads its answer: HttpClient builds the URL from
 * getScale and getTypes and then calls handle with the body, so one type list orders both the
 * request and the parsing. Sign-in and device-list answers are written back into the client, and
 * any other request type fills Measures.
 */
package com.netatmo.weatherstation.api;

import atmo.HttpClient;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads one kind of Netatmo API answer. requestType: 0 sign-in, 1 device list, 2 indoor measures,
 * 4 rain. scale: the Netatmo scale of a measure request, null for max.
 */
public class NetatmoResponseHandler {
	
	private static final String INDOOR = "Temperature,CO2,Humidity,Pressure,Noise";
	//期間の最小・最大（scale=max以外）
	private static final String PERIOD = ",min_temp,max_temp,min_hum,max_hum,min_pressure,max_pressure,min_noise,max_noise";
	private HttpClient client;
	private int requestType;
	private String scale;
	private Measures measures = new Measures();
	
	public NetatmoResponseHandler(HttpClient client, int requestType, String scale){
		this.client = client;
		this.requestType = requestType;
		// A null scale becomes max, which also drops the period types in getTypes.
		this.scale = scale == null ? "max" : scale;
	}
	
	public String getScale(){
		return scale;
	}
	
	//要求する計測値の種類（答えの値もこの順）
	public String getTypes(){
		if(requestType == 4){
			return "Rain";
		}
		// For example, scale 30min gives the five indoor types plus the eight min/max ones,
		// thirteen in all.
		return scale.equals("max") ? INDOOR : INDOOR + PERIOD;
	}
	
	public Measures getMeasures(){
		return measures;
	}
	
	public void handle(String answer){
		JSONObject json = new JSONObject(answer);
		if(requestType == 0){
			client.setAccessToken(json.getString("access_token"));
		}else if(requestType == 1){
			JSONObject body = json.getJSONObject("body");
			// Only the first device's id is kept.
			client.setDeviceId(body.getJSONArray("devices").getJSONObject(0).getString("_id"));
			JSONArray modules = body.getJSONArray("modules");
			for(int i=0;i<modules.length();i++){
				if(modules.getJSONObject(i).getString("type").equals("NAModule3")){
					// Each NAModule3 overwrites the id, so the last one listed wins; with none,
					// rainId keeps its earlier value.
					client.setRainId(modules.getJSONObject(i).getString("_id"));
				}
			}
		}else{
			//最新の時間の値
			JSONArray body = json.getJSONArray("body");
			JSONArray value = body.getJSONObject(body.length() - 1).getJSONArray("value");
			JSONArray last = value.getJSONArray(value.length() - 1);
			String [] types = getTypes().split(",");
			for(int i=0;i<types.length;i++){
				// optString gives null where the row is shorter than the type list, and Measures
				// then reports that type as NO_DATA.
				measures.put(types[i], last.optString(i, null));
			}
		}
	}
}
