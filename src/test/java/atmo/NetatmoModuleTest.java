/*
 * Tests NetatmoModule end to end against two local HTTP servers started once from
 * stubs.NetatmoStub, one accepting the module's password and one refusing it. Both read a temp
 * readings file that each test rewrites first. Each test points the module at a server through the
 * netatmo.url property before runStart, and runStop runs after every test.
 */
package atmo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.NetatmoStub;

/**
 * The module against the Netatmo API stand-in: one that signs in the module's account, one that
 * refuses its password.
 */
public class NetatmoModuleTest {
	
	private static Path readings;
	private static String api;
	private static String refusing;
	private NetatmoModule module = new NetatmoModule();
	
	@BeforeClass
	public static void startStandIns() throws Exception{
		readings = Files.createTempFile("readings", ".csv");
		api = startStandIn("YOUR_PASSWORD");
		refusing = startStandIn("another password");
	}
	
	private static String startStandIn(String password) throws Exception{
		int port;
		// Binding port 0 lets the system pick a free port, and the socket is closed so the server
		// can bind it.
		try(ServerSocket socket = new ServerSocket(0)){
			port = socket.getLocalPort();
		}
		NetatmoStub.main(new String[]{String.valueOf(port), "user@mail.example", password, readings.toString()});
		return "http://127.0.0.1:" + port;
	}
	
	//最新の値の前に、1ヶ月・1週間・1日・3時間・1時間・30分の枠に一つずつ
	@Before
	public void writeReadings() throws Exception{
		// Times are in seconds, with the newest at 3000000. The 30min window keeps times above
		// 2998200, so it holds 20 and 23.6, giving min 20 and average 21.8.
		Files.write(readings, List.of(
				"1000000,15,400,60,1000,30,0",
				"2600000,16,420,58,1002,32,0",
				"2950000,17,440,56,1004,34,0",
				"2993000,18,460,54,1006,36,0",
				"2997000,19,480,52,1008,38,0",
				"2999000,20,500,50,1010,40,0",
				"3000000,23.6,650,45.5,1013.2,42,12.8"));
	}
	
	@After
	public void stop(){
		module.runStop();
	}
	
	private void start(String url){
		System.setProperty("netatmo.url", url);
		module.runStart();
	}
	
	private void append(String line) throws Exception{
		Files.write(readings, List.of(line), StandardOpenOption.APPEND);
	}
	
	@Test
	public void runStartReadsIndoorAndRainBeforeItReturns(){
		start(api);
		// Current values are expected as whole numbers cut from the newest line: 23.6 gives 23 and
		// 12.8 gives 12.
		assertArrayEquals(new String[]{"23", "650", "45", "1013", "42", "12"}, new String[]{module.getIndoorTemperature(),
				module.getIndoorCO2(), module.getIndoorHumidity(), module.getIndoorPressure(), module.getIndoorNoise(), module.getRain()});
	}
	
	@Test
	public void pollingBringsNewReadingWithoutCall() throws Exception{
		start(api);
		//スレッドの最初の更新の後に追加
		Thread.sleep(1000);
		append("3000100,25.2,700,47,1014,44,3");
		long end = System.currentTimeMillis() + 7000;
		//set()は現在値・雨・期間の順に格納
		while(module.getIndoor_MaxTemp(0).equals("23.6") && System.currentTimeMillis() < end){
			Thread.sleep(200);
		}
		// With 3000100 added, the 30min window holds 20, 23.6 and 25.2.
		assertEquals("25.2", module.getIndoor_MaxTemp(0));
		assertEquals("25", module.getIndoorTemperature());
		assertEquals("3", module.getRain());
	}
	
	@Test
	public void restartWaitsForOldThreadAndSignsInAgain() throws Exception{
		start(api);
		module.runStop();
		append("3000100,25.2,700,47,1014,44,3");
		// A second runStart must read the line added after runStop.
		start(api);
		assertEquals("25", module.getIndoorTemperature());
	}
	
	@Test
	public void refusedSignInGivesErrorMessageAndKeepsNoData(){
		start(refusing);
		// The refusing server answers the sign-in with 400.
		assertEquals(NetatmoModule.ERROR_MESSAGE, module.getIndoor_AveTemp(0));
		assertEquals(NetatmoModule.ERROR_MESSAGE, module.getIndoor_Thirty_Mintemp());
		assertEquals(NetatmoModule.NO_DATA, module.getIndoorTemperature());
		assertEquals(NetatmoModule.NO_DATA, module.getRain());
	}
	
	@Test
	public void periodSlotsFollowTheirReadings(){
		start(api);
		String [] min = new String[6];
		for(int i=0;i<6;i++){
			min[i] = module.getIndoor_MinTemp(i);
		}
		// Slots 0 to 5 widen from 30 minutes to 1 month, so each takes in one older line, and its
		// minimum drops by one.
		assertArrayEquals(new String[]{"20", "19", "18", "17", "16", "15"}, min);
		assertEquals(module.getIndoor_MinTemp(0), module.getIndoor_Thirty_Mintemp());
		// The 1 day window keeps times above 2913600, five lines, so temperature averages 97.6/5 =
		// 19.5 and CO2 averages 2530/5 = 506.
		assertEquals("21.8", module.getIndoor_AveTemp(0));
		//1日: 17〜23.6 の5件
		assertArrayEquals(new String[]{"19.5", "23.6", "506", "51.5", "45.5", "56", "1008.2", "1004", "1013.2", "38", "34", "42"},
				new String[]{module.getIndoor_AveTemp(3), module.getIndoor_MaxTemp(3), module.getIndoor_AveCO2(3),
						module.getIndoor_AveHum(3), module.getIndoor_MinHum(3), module.getIndoor_MaxHum(3),
						module.getIndoor_AvePres(3), module.getIndoor_MinPres(3), module.getIndoor_MaxPres(3),
						module.getIndoor_AveNoise(3), module.getIndoor_MinNoise(3), module.getIndoor_MaxNoise(3)});
	}
	
	@Test
	public void slotsAreNoDataBeforeStartAndEmptyOutsideRange(){
		assertEquals(NetatmoModule.NO_DATA, module.getIndoor_AveTemp(0));
		assertEquals(NetatmoModule.NO_DATA, module.getIndoor_MaxNoise(5));
		assertEquals(NetatmoModule.NO_DATA, module.getIndoorTemperature());
		assertEquals(NetatmoModule.NO_DATA, module.getIndoor_Thirty_Mintemp());
		start(api);
		// Indexes outside 0 to 5 give an empty string rather than NO_DATA.
		assertEquals("", module.getIndoor_AveTemp(6));
		assertEquals("", module.getIndoor_MinPres(-1));
	}
}
