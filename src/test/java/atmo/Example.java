/*
 * Runs a NetatmoModule once from main: it starts the module, prints the current indoor readings
 * and rain, then the average, minimum and maximum of each of the six period slots, and stops it.
 */
package atmo;

/**
 * A caller's part: starts the module, prints every reading and every period slot, stops it.
 */
public class Example {
	
	public static void main(String[] args){
		NetatmoModule module = new NetatmoModule();
		// The tests expect the readings to be in place once runStart returns, so the prints need
		// no wait.
		module.runStart();
		System.out.println("Temperature " + module.getIndoorTemperature());
		System.out.println("CO2 " + module.getIndoorCO2());
		System.out.println("Humidity " + module.getIndoorHumidity());
		System.out.println("Pressure " + module.getIndoorPressure());
		System.out.println("Noise " + module.getIndoorNoise());
		System.out.println("Rain " + module.getRain());
		// The tests expect this to equal getIndoor_MinTemp(0).
		System.out.println("30min MinTemp " + module.getIndoor_Thirty_Mintemp());
		//0=30分 1=1時間 2=3時間 3=1日 4=1週間 5=1ヶ月
		for(int i=0;i<6;i++){
			System.out.println("slot " + i
					+ " | Temp ave " + module.getIndoor_AveTemp(i) + " min " + module.getIndoor_MinTemp(i) + " max " + module.getIndoor_MaxTemp(i)
					+ " | CO2 ave " + module.getIndoor_AveCO2(i)
					+ " | Hum ave " + module.getIndoor_AveHum(i) + " min " + module.getIndoor_MinHum(i) + " max " + module.getIndoor_MaxHum(i)
					+ " | Pres ave " + module.getIndoor_AvePres(i) + " min " + module.getIndoor_MinPres(i) + " max " + module.getIndoor_MaxPres(i)
					+ " | Noise ave " + module.getIndoor_AveNoise(i) + " min " + module.getIndoor_MinNoise(i) + " max " + module.getIndoor_MaxNoise(i));
		}
		module.runStop();
	}
}
