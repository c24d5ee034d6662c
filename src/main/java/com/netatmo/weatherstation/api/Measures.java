/*
 * Keeps the values of one measure answer as text keyed by Netatmo type name;
 * NetatmoResponseHandler fills it through put, and callers read it through one getter per type.
 */
package com.netatmo.weatherstation.api;

import atmo.NetatmoModule;

import java.util.HashMap;
import java.util.Map;

/**
 * The latest values of one measure request by Netatmo type, as the answer gave them; NO_DATA until
 * one arrives.
 */
public class Measures {
	
	private Map<String, String> values = new HashMap<>();
	
	/**
	 * A null value may be stored here; get then reports NO_DATA for it.
	 */
	void put(String type, String value){
		values.put(type, value);
	}
	
	/**
	 * Keys must match the type names that NetatmoResponseHandler.getTypes requests, or the getter
	 * only ever gives NO_DATA.
	 */
	private String get(String type){
		String v = values.get(type);
		return v == null ? NetatmoModule.NO_DATA : v;
	}
	
	public String getTemperature(){
		return get("Temperature");
	}
	public String getCO2(){
		return get("CO2");
	}
	public String getHumidity(){
		return get("Humidity");
	}
	public String getPressure(){
		return get("Pressure");
	}
	public String getNoise(){
		return get("Noise");
	}
	public String getRain(){
		return get("Rain");
	}
	public String getMinTemp(){
		return get("min_temp");
	}
	public String getMaxTemp(){
		return get("max_temp");
	}
	public String getMinHum(){
		return get("min_hum");
	}
	public String getMaxHum(){
		return get("max_hum");
	}
	public String getMinPressure(){
		return get("min_pressure");
	}
	public String getMaxPressure(){
		return get("max_pressure");
	}
	public String getMinNoise(){
		return get("min_noise");
	}
	public String getMaxNoise(){
		return get("max_noise");
	}
}
