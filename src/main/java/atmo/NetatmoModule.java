/*
 * Caches the latest indoor readings, the rain value, and indoor averages, minimums and maximums
 * for six time periods, all as strings. A background loop keeps them fresh through the
 * weather-station HTTP client. runStart logs in and builds one response handler per query. It then
 * fetches once on the caller's thread and starts a thread whose run loop calls set every five
 * seconds until runStop clears the run flag. set is the only writer of the cached fields, and the
 * public getters read them, checking the client's last HTTP status for 403 once a client exists.
 */
package atmo;

import com.netatmo.weatherstation.api.Measures;
import com.netatmo.weatherstation.api.NetatmoResponseHandler;

import java.io.IOException;

/**
 * Extends Thread, but runStart starts a separate Thread that wraps this instance as its Runnable,
 * so run executes on that new thread.
 */
public class NetatmoModule extends Thread{
	
	/**
	 * Every cached reading holds this placeholder until the first fetch replaces it; it has no
	 * decimal point, so the truncating getters return it unchanged.
	 */
	public static final String NO_DATA = "nodata";
	public static final String ERROR = "Over Measurable Value";
	/**
	 * The period getters return this instead of a value when the client's last HTTP status is 403.
	 */
	public static final String ERROR_MESSAGE = "HttpStatusCode:403";
	private static final String USER_NAME = "user@mail.example";
	private static final String USER_PASSWORD = "YOUR_PASSWORD";
	//計測値の更新間隔
	private static final long SLEEP_TIME = 5000;
	
	/**
	 * Polls while flag is set: each pass refreshes every cached value and then sleeps SLEEP_TIME,
	 * so a stop request takes effect only after the current fetch and sleep finish.
	 */
	@Override
	public void run() {
		while (flag){
			set();
			try {
				Thread.sleep(SLEEP_TIME);
			} catch (InterruptedException e) {
				// An interrupt only prints the trace; the loop continues and checks flag again.
				e.printStackTrace();
			}
		}
		// Clearing dflag tells a waiting runStart that this loop has ended and a new one may
		// begin.
		dflag = false;
	}

	/**
	 * Current indoor readings exactly as the handler returned them; the matching getters drop any
	 * fractional part before returning.
	 */
	private String InTemperature;
	private String InCO2;
	private String InHumidity;
	private String InPressure;
	private String InNoise;
	/**
	 * Each period array has six slots: 0 = 30 minutes, 1 = 1 hour, 2 = 3 hours, 3 = 1 day, 4 = 1
	 * week, 5 = 1 month. This matches the index passed to setIndoor_Ave and the fixed slot in each
	 * per-period setter.
	 */
	private String [] aveTemp  = new String[6];
	private String [] aveCO2  = new String[6];
	private String [] aveHum  = new String[6];
	private String [] avePres  = new String[6];
	private String [] aveNoi  = new String[6];
	private String [] InMinTemp  = new String[6];
	private String [] InMaxTemp  = new String[6];
	private String [] InMinHum  = new String[6];
	private String [] InMaxHum  = new String[6];	
	private String [] InMinPres  = new String[6];
	private String [] InMaxPres  = new String[6];	
	private String [] InMinNoise  = new String[6];
	private String [] InMaxNoise  = new String[6];
	private String OutTemperature;
	private String OutHumidity;
	private String rain;
	/**
	 * Created in init and null until the first runStart; the getters test for null to skip the
	 * status check before any start.
	 */
	private HttpClient Client;
	/**
	 * Handlers built with a null period serve the current values, while the six period handlers
	 * carry a period string and serve the statistics for one slot.
	 */
	private NetatmoResponseHandler Indoor;
	private NetatmoResponseHandler Outdoor;
	private NetatmoResponseHandler Rain;
	private NetatmoResponseHandler ThirtyMinute;
	private NetatmoResponseHandler OneHour;
	private NetatmoResponseHandler ThreeHours;
	private NetatmoResponseHandler OneDay;
	private NetatmoResponseHandler OneWeek;
	private NetatmoResponseHandler OneMonth;
	
	//スレッドの動作フラグ
	private volatile boolean flag;
	//スレッドの死亡フラグ
	private volatile boolean dflag;
	//スレッドの稼働状況
	private int sflag = 0;
	//0 = 未初期化
	//1 = 初期化済み　動作中
	//2 = 初期化済み 待機中
	
	public NetatmoModule(){
		// Every cached string starts as NO_DATA, so getters return the placeholder rather than
		// null before the first fetch.
		InTemperature =NO_DATA;
		InHumidity =NO_DATA;
		InCO2 =NO_DATA;
		InNoise =NO_DATA;
		InPressure =NO_DATA;
		rain = NO_DATA;
		//初期化
		for(int i=0;i<6;i++){
			aveTemp[i] = NO_DATA;
			aveHum[i] = NO_DATA;
			aveCO2[i] = NO_DATA;
			aveNoi[i] = NO_DATA;
			avePres[i] = NO_DATA;
			InMaxTemp[i] = NO_DATA;
			InMaxHum[i] = NO_DATA;
			InMaxNoise[i] = NO_DATA;
			InMaxPres[i] = NO_DATA;
			InMinTemp[i] = NO_DATA;
			InMinHum[i] = NO_DATA;
			InMinNoise[i] = NO_DATA;
			InMinPres[i] = NO_DATA;
		}
		// A null Client marks "never started"; the getters check for it before asking for an
		// HTTP status.
		Client = null;
		// State 2 is the only state runStart accepts, so a fresh instance can be started right
		// away.
		sflag = 2;
	}
	
	/**
	 * Must run before set, because it creates the client, logs in and builds every handler that
	 * set passes to a request.
	 */
	private void init(){
		flag = true;
		// dflag is raised here and lowered only when run's loop exits, which is what a later
		// runStart waits on.
		dflag = true;
		Client = new HttpClient();
		//ログイン処理
		try {
			// An IOException from login is only printed; init still requests the device list and
			// builds the handlers with the same client.
			Client.login(USER_NAME, USER_PASSWORD, new NetatmoResponseHandler(Client,0, null));
		} catch (IOException e) {
			e.printStackTrace();
		}
		//デバイス一覧の取得
		Client.getDevicesList(new NetatmoResponseHandler(Client, 1, null));
		//計測値取得用ハンドラの生成
		Indoor = new NetatmoResponseHandler(Client, 2, null);
		Rain = new NetatmoResponseHandler(Client, 4, null);
		//期間ごとの統計用ハンドラ
		ThirtyMinute = new NetatmoResponseHandler(Client, 2, "30min");
		OneHour = new NetatmoResponseHandler(Client, 2, "1hour");
		ThreeHours = new NetatmoResponseHandler(Client, 2, "3hours");
		OneDay = new NetatmoResponseHandler(Client, 2, "1day");
		OneWeek = new NetatmoResponseHandler(Client, 2, "1week");
		OneMonth = new NetatmoResponseHandler(Client, 2, "1month");
	}
	
	/**
	 * Only clears the loop flag and marks the state as stopped, returning at once. The polling
	 * thread may still complete its current fetch and sleep before dflag drops.
	 */
	public void runStop(){
		flag = false;
		sflag = 2;
	}
	
	/**
	 * Starts polling only from state 2; a call while running (state 1) returns with no effect.
	 */
	public void runStart(){
		
		if(sflag != 2){
			return;
		}
		
		//死亡するまで待機
		while(dflag){
			// Blocks the caller, checking once a second, until a previous run loop has exited and
			// cleared dflag. On the first start dflag is still false, so there is no wait.
			System.out.println("待機");
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		
		// init and set run on the caller's thread, so the first values are cached before runStart
		// returns and before the polling thread exists.
		init();
		set();
		sflag =1;
		// Each start wraps this object in a new Thread, which lets runStart follow runStop, since
		// a Java Thread object can be started only once.
		new Thread(this).start();
	}
	
	//屋内センサと雨センサの値をまとめて更新
	private void set(){
		//屋内センサ
		Client.getIndoorMeasures(Indoor);
		// Reads the handler's measures right after the request call and copies each reading into
		// its field; the same pattern repeats below for rain and for each period.
		setIndoorTemperature(Indoor.getMeasures().getTemperature());
		setIndoorCO2(Indoor.getMeasures().getCO2());
		setIndoorHumidity(Indoor.getMeasures().getHumidity());
		setIndoorPressure(Indoor.getMeasures().getPressure());
		setIndoorNoise(Indoor.getMeasures().getNoise());
		
		//雨センサ
		Client.getRainMeasures(Rain);
		setRain(Rain.getMeasures().getRain());
		
		//期間ごとの統計（0=30分 1=1時間 2=3時間 3=1日 4=1週間 5=1ヶ月）
		Client.getIndoorMeasures(ThirtyMinute);
		// setIndoor_Ave writes this period's averages to slot 0 of the five average arrays; the
		// min and max setters that follow write the same slot through their fixed index.
		setIndoor_Ave(ThirtyMinute.getMeasures(), 0);
		setIndoor_Thirty_Mintemp(ThirtyMinute.getMeasures().getMinTemp());
		setIndoor_Thirty_Maxtemp(ThirtyMinute.getMeasures().getMaxTemp());
		setIndoor_Thirty_Minhum(ThirtyMinute.getMeasures().getMinHum());
		setIndoor_Thirty_Maxhum(ThirtyMinute.getMeasures().getMaxHum());
		setIndoor_Thirty_Minpres(ThirtyMinute.getMeasures().getMinPressure());
		setIndoor_Thirty_Maxpres(ThirtyMinute.getMeasures().getMaxPressure());
		setIndoor_Thirty_Minnoi(ThirtyMinute.getMeasures().getMinNoise());
		setIndoor_Thirty_Maxnoi(ThirtyMinute.getMeasures().getMaxNoise());
		Client.getIndoorMeasures(OneHour);
		setIndoor_Ave(OneHour.getMeasures(), 1);
		setIndoor_One_Mintemp(OneHour.getMeasures().getMinTemp());
		setIndoor_One_Maxtemp(OneHour.getMeasures().getMaxTemp());
		setIndoor_One_Minhum(OneHour.getMeasures().getMinHum());
		setIndoor_One_Maxhum(OneHour.getMeasures().getMaxHum());
		setIndoor_One_Minpres(OneHour.getMeasures().getMinPressure());
		setIndoor_One_Maxpres(OneHour.getMeasures().getMaxPressure());
		setIndoor_One_Minnoi(OneHour.getMeasures().getMinNoise());
		setIndoor_One_Maxnoi(OneHour.getMeasures().getMaxNoise());
		Client.getIndoorMeasures(ThreeHours);
		setIndoor_Ave(ThreeHours.getMeasures(), 2);
		setIndoor_Three_Mintemp(ThreeHours.getMeasures().getMinTemp());
		setIndoor_Three_Maxtemp(ThreeHours.getMeasures().getMaxTemp());
		setIndoor_Three_Minhum(ThreeHours.getMeasures().getMinHum());
		setIndoor_Three_Maxhum(ThreeHours.getMeasures().getMaxHum());
		setIndoor_Three_Minpres(ThreeHours.getMeasures().getMinPressure());
		setIndoor_Three_Maxpres(ThreeHours.getMeasures().getMaxPressure());
		setIndoor_Three_Minnoi(ThreeHours.getMeasures().getMinNoise());
		setIndoor_Three_Maxnoi(ThreeHours.getMeasures().getMaxNoise());
		Client.getIndoorMeasures(OneDay);
		setIndoor_Ave(OneDay.getMeasures(), 3);
		setIndoor_Day_Mintemp(OneDay.getMeasures().getMinTemp());
		setIndoor_Day_Maxtemp(OneDay.getMeasures().getMaxTemp());
		setIndoor_Day_Minhum(OneDay.getMeasures().getMinHum());
		setIndoor_Day_Maxhum(OneDay.getMeasures().getMaxHum());
		setIndoor_Day_Minpres(OneDay.getMeasures().getMinPressure());
		setIndoor_Day_Maxpres(OneDay.getMeasures().getMaxPressure());
		setIndoor_Day_Minnoi(OneDay.getMeasures().getMinNoise());
		setIndoor_Day_Maxnoi(OneDay.getMeasures().getMaxNoise());
		Client.getIndoorMeasures(OneWeek);
		setIndoor_Ave(OneWeek.getMeasures(), 4);
		setIndoor_Week_Mintemp(OneWeek.getMeasures().getMinTemp());
		setIndoor_Week_Maxtemp(OneWeek.getMeasures().getMaxTemp());
		setIndoor_Week_Minhum(OneWeek.getMeasures().getMinHum());
		setIndoor_Week_Maxhum(OneWeek.getMeasures().getMaxHum());
		setIndoor_Week_Minpres(OneWeek.getMeasures().getMinPressure());
		setIndoor_Week_Maxpres(OneWeek.getMeasures().getMaxPressure());
		setIndoor_Week_Minnoi(OneWeek.getMeasures().getMinNoise());
		setIndoor_Week_Maxnoi(OneWeek.getMeasures().getMaxNoise());
		Client.getIndoorMeasures(OneMonth);
		setIndoor_Ave(OneMonth.getMeasures(), 5);
		setIndoor_Month_Mintemp(OneMonth.getMeasures().getMinTemp());
		setIndoor_Month_Maxtemp(OneMonth.getMeasures().getMaxTemp());
		setIndoor_Month_Minhum(OneMonth.getMeasures().getMinHum());
		setIndoor_Month_Maxhum(OneMonth.getMeasures().getMaxHum());
		setIndoor_Month_Minpres(OneMonth.getMeasures().getMinPressure());
		setIndoor_Month_Maxpres(OneMonth.getMeasures().getMaxPressure());
		setIndoor_Month_Minnoi(OneMonth.getMeasures().getMinNoise());
		setIndoor_Month_Maxnoi(OneMonth.getMeasures().getMaxNoise());
	}
	
	//期間の平均を格納
	private void setIndoor_Ave(Measures m, int i){
		// Stores the five averages of one period at index i of each average array; set passes i
		// from 0 to 5.
		setIndoor_AveTemp(m.getTemperature(), i);
		setIndoor_AveCO2(m.getCO2(), i);
		setIndoor_AveHum(m.getHumidity(), i);
		setIndoor_AvePres(m.getPressure(), i);
		setIndoor_AveNoi(m.getNoise(), i);
	}
	
	private void setRain(String r){
		rain = r;
	}
	
	/**
	 * Unlike the period getters, the 403 check here only prints a line and still returns the
	 * cached value.
	 */
	public String getRain(){
		if(Client != null && Client.getHttpStatusCode() == 403){
			System.out.println("403");
		}
		// A value with a decimal point is truncated toward zero, so "12.8" becomes "12" and "-0.5"
		// becomes "0". Values without a point, including NO_DATA, are returned as stored.
		if(rain.indexOf(".") != -1){
			return String.valueOf((int) Double.parseDouble(rain));
		}else{
			return rain;
		}
	}
	
	/**
	 * Uses the same 403 print and truncation as getRain; a stored "23.7" is returned as "23".
	 */
	public String getIndoorTemperature(){
		if(Client != null && Client.getHttpStatusCode() == 403){
			System.out.println("403");
		}
		if(InTemperature.indexOf(".") != -1){
			return String.valueOf((int) Double.parseDouble(InTemperature));
		}else{
			return InTemperature;
		}
	}
	
	public String getIndoorCO2(){
		if(Client != null && Client.getHttpStatusCode() == 403){
			System.out.println("403");
		}
		
		if(InCO2.indexOf(".") != -1){
			return String.valueOf((int) Double.parseDouble(InCO2));
		}else{
			return InCO2;
		}
	}
	
	public String getIndoorHumidity(){
		if(Client != null && Client.getHttpStatusCode() == 403){
			System.out.println("403");
		}
		if(InHumidity.indexOf(".") != -1){
			return String.valueOf((int) Double.parseDouble(InHumidity));
		}else{
			return InHumidity;
		}
	}
	
	public String getIndoorPressure(){
		if(Client != null && Client.getHttpStatusCode() == 403){
			System.out.println("403");
		}
		if(InPressure.indexOf(".") != -1){
			return String.valueOf((int) Double.parseDouble(InPressure));
		}else{
			return InPressure;
		}
	}
	
	public String getIndoorNoise(){
		if(Client != null && Client.getHttpStatusCode() == 403){
			System.out.println("403");
		}
		if(InNoise.indexOf(".") != -1){
			return String.valueOf((int) Double.parseDouble(InNoise));
		}else{
			return InNoise;
		}
	}
	
	/**
	 * Single-slot getter for the 30-minute minimum temperature: a 403 status returns
	 * ERROR_MESSAGE, and a null slot returns NO_DATA instead of null.
	 */
	public  String getIndoor_Thirty_Mintemp(){
		if(Client != null && Client.getHttpStatusCode() == 403){
			return ERROR_MESSAGE;
		}
		if(InMinTemp[0] == null){
			return NO_DATA;
		}else{
			return InMinTemp[0];
		}
	}
	
	/**
	 * The indoor setters only store what set passes in, and only set calls them, so the polling
	 * loop is the sole writer of these fields.
	 */
	private void setIndoorTemperature(String tem){
		InTemperature = tem;
	}
	private void setIndoorCO2(String co2){
		InCO2 = co2;
	}
	private void setIndoorHumidity(String hu){
		InHumidity = hu;
	}
	private void setIndoorPressure(String pre){
		InPressure = pre;
	}
	private void setIndoorNoise(String noi){
		InNoise = noi;
	}
	
	/**
	 * Each period setter writes one fixed slot named by its period: Thirty 0, One 1, Three 2, Day
	 * 3, Week 4, Month 5.
	 */
	private void setIndoor_Thirty_Mintemp(String min){
		InMinTemp[0] = min;
	}
	private void setIndoor_Thirty_Maxtemp(String max){
		InMaxTemp[0] = max;
	}
	private void setIndoor_One_Mintemp(String min){
		InMinTemp[1] = min;
	}
	private void setIndoor_One_Maxtemp(String max){
		InMaxTemp[1] = max;
	}
	private void setIndoor_Three_Mintemp(String min){
		InMinTemp[2] = min;
	}
	private void setIndoor_Three_Maxtemp(String max){
		InMaxTemp[2] = max;
	}
	private void setIndoor_Day_Mintemp(String min){
		InMinTemp[3] = min;
	}
	private void setIndoor_Day_Maxtemp(String max){
		InMaxTemp[3] = max;
	}
	private void setIndoor_Week_Mintemp(String min){
		InMinTemp[4] = min;
	}
	private void setIndoor_Week_Maxtemp(String max){
		InMaxTemp[4] = max;
	}
	private void setIndoor_Month_Mintemp(String min){
		InMinTemp[5] = min;
	}
	private void setIndoor_Month_Maxtemp(String max){
		InMaxTemp[5] = max;
	}
	private void setIndoor_Thirty_Minhum(String min){
		InMinHum[0] = min;
	}
	private void setIndoor_Thirty_Maxhum(String max){
		InMaxHum[0] = max;
	}
	private void setIndoor_One_Minhum(String min){
		InMinHum[1] = min;
	}
	private void setIndoor_One_Maxhum(String max){
		InMaxHum[1] = max;
	}
	private void setIndoor_Three_Minhum(String min){
		InMinHum[2] = min;
	}
	private void setIndoor_Three_Maxhum(String max){
		InMaxHum[2] = max;
	}
	private void setIndoor_Day_Minhum(String min){
		InMinHum[3] = min;
	}
	private void setIndoor_Day_Maxhum(String max){
		InMaxHum[3] = max;
	}
	private void setIndoor_Week_Minhum(String min){
		InMinHum[4] = min;
	}
	private void setIndoor_Week_Maxhum(String max){
		InMaxHum[4] = max;
	}
	private void setIndoor_Month_Minhum(String min){
		InMinHum[5] = min;
	}
	private void setIndoor_Month_Maxhum(String max){
		InMaxHum[5] = max;
	}
	private void setIndoor_Thirty_Minpres(String min){
		InMinPres[0] = min;
	}
	private void setIndoor_Thirty_Maxpres(String max){
		InMaxPres[0] = max;
	}
	private void setIndoor_One_Minpres(String min){
		InMinPres[1] = min;
	}
	private void setIndoor_One_Maxpres(String max){
		InMaxPres[1] = max;
	}
	private void setIndoor_Three_Minpres(String min){
		InMinPres[2] = min;
	}
	private void setIndoor_Three_Maxpres(String max){
		InMaxPres[2] = max;
	}
	private void setIndoor_Day_Minpres(String min){
		InMinPres[3] = min;
	}
	private void setIndoor_Day_Maxpres(String max){
		InMaxPres[3] = max;
	}
	private void setIndoor_Week_Minpres(String min){
		InMinPres[4] = min;
	}
	private void setIndoor_Week_Maxpres(String max){
		InMaxPres[4] = max;
	}
	private void setIndoor_Month_Minpres(String min){
		InMinPres[5] = min;
	}
	private void setIndoor_Month_Maxpres(String max){
		InMaxPres[5] = max;
	}
	private void setIndoor_Thirty_Minnoi(String min){
		InMinNoise[0] = min;
	}
	private void setIndoor_Thirty_Maxnoi(String max){
		InMaxNoise[0] = max;
	}
	private void setIndoor_One_Minnoi(String min){
		InMinNoise[1] = min;
	}
	private void setIndoor_One_Maxnoi(String max){
		InMaxNoise[1] = max;
	}
	private void setIndoor_Three_Minnoi(String min){
		InMinNoise[2] = min;
	}
	private void setIndoor_Three_Maxnoi(String max){
		InMaxNoise[2] = max;
	}
	private void setIndoor_Day_Minnoi(String min){
		InMinNoise[3] = min;
	}
	private void setIndoor_Day_Maxnoi(String max){
		InMaxNoise[3] = max;
	}
	private void setIndoor_Week_Minnoi(String min){
		InMinNoise[4] = min;
	}
	private void setIndoor_Week_Maxnoi(String max){
		InMaxNoise[4] = max;
	}
	private void setIndoor_Month_Minnoi(String min){
		InMinNoise[5] = min;
	}
	private void setIndoor_Month_Maxnoi(String max){
		InMaxNoise[5] = max;
	}
	
	private void setIndoor_AveTemp(String ave,int i){
		aveTemp[i] = ave;
	}
	private void setIndoor_AveCO2(String ave,int i){
		aveCO2[i] = ave;
	}
	private void setIndoor_AveHum(String ave,int i){
		aveHum[i] = ave;
	}
	private void setIndoor_AvePres(String ave,int i){
		avePres[i] = ave;
	}
	private void setIndoor_AveNoi(String ave,int i){
		aveNoi[i] = ave;
	}
	
	private void setOutdoorTemperature(String tem){
		OutTemperature = tem;
	}
	private void setOutdoorHumidity(String hum){
		OutHumidity = hum;
	}
	
	/**
	 * Before the first start (Client null) the slot is returned directly, which holds NO_DATA from
	 * the constructor. After a start, a last status of 403 returns ERROR_MESSAGE whatever i is.
	 */
	public String getIndoor_AveTemp(int i){
		if(Client == null){
			return aveTemp[i];
		}else if(Client.getHttpStatusCode() == 403){
			return ERROR_MESSAGE;
		}
		// With a client present, an index outside 0 to 5 returns an empty string, so
		// getIndoor_AveTemp(3) gives the one-day average and getIndoor_AveTemp(6) gives "".
		// Averages come back as stored, without the truncation the current-value getters apply.
		if(i >= 0 && i< 6){
			return aveTemp[i];
		}else{
			return "";
		}
	}
	
	public String getIndoor_AveHum(int i){
		if(Client == null){
			return aveHum[i];
		}else if(Client.getHttpStatusCode() == 403){
			return ERROR_MESSAGE;
		}
		if(i >= 0 && i< 6){
			return aveHum[i];
		}else{
			return "";
		}
	}
	
	public String getIndoor_AveCO2(int i){
		if(Client == null){
			return aveCO2[i];
		}else if(Client.getHttpStatusCode() == 403){
			return ERROR_MESSAGE;
		}
		if(i >= 0 && i< 6){
			return aveCO2[i];
		}else{
			return "";
		}
	}
	
	public String getIndoor_AveNoise(int i){
		if(Client == null){
			return aveNoi[i];
		}else if(Client.getHttpStatusCode() == 403){
			return ERROR_MESSAGE;
		}
		if(i >= 0 && i< 6){
			return aveNoi[i];
		}else{
			return "";
		}
	}
	
	public String getIndoor_AvePres(int i){
		if(Client == null){
			return avePres[i];
		}else if(Client.getHttpStatusCode() == 403){
			return ERROR_MESSAGE;
		}
		if(i >= 0 && i< 6){
			return avePres[i];
		}else{
			return "";
		}
	}
	
	/**
	 * Uses the same three-step check as the average getters: no client returns the slot, a 403
	 * status returns ERROR_MESSAGE, and otherwise indices 0 to 5 return the stored maximum while
	 * any other index returns "".
	 */
	public String getIndoor_MaxTemp(int i){
		if(Client == null){
			return InMaxTemp[i];
		}else if(Client.getHttpStatusCode() == 403){
			return ERROR_MESSAGE;
		}
		if(i >= 0 && i< 6){
			return InMaxTemp[i];
		}else{
			return "";
		}
	}
	
	public String getIndoor_MaxHum(int i){
		if(Client == null){
			return InMaxHum[i];
		}else if(Client.getHttpStatusCode() == 403){
			return ERROR_MESSAGE;
		}
		if(i >= 0 && i< 6){
			return InMaxHum[i];
		}else{
			return "";
		}
	}
	
	public String getIndoor_MaxNoise(int i){
		if(Client == null){
			return InMaxNoise[i];
		}else if(Client.getHttpStatusCode() == 403){
			return ERROR_MESSAGE;
		}
		if(i >= 0 && i< 6){
			return InMaxNoise[i];
		}else{
			return "";
		}
	}
	
	public String getIndoor_MaxPres(int i){
		if(Client == null){
			return InMaxPres[i];
		}else if(Client.getHttpStatusCode() == 403){
			return ERROR_MESSAGE;
		}
		if(i >= 0 && i< 6){
			return InMaxPres[i];
		}else{
			return "";
		}
	}
	
	/**
	 * Follows the same rules; index 0 reads the slot that getIndoor_Thirty_Mintemp also reads, but
	 * here a null slot is returned as null rather than NO_DATA.
	 */
	public String getIndoor_MinTemp(int i){
		if(Client == null){
			return InMinTemp[i];
		}else if(Client.getHttpStatusCode() == 403){
			return ERROR_MESSAGE;
		}
		if(i >= 0 && i< 6){
			return InMinTemp[i];
		}else{
			return "";
		}
	}
	
	public String getIndoor_MinHum(int i){
		if(Client == null){
			return InMinHum[i];
		}else if(Client.getHttpStatusCode() == 403){
			return ERROR_MESSAGE;
		}
		if(i >= 0 && i< 6){
			return InMinHum[i];
		}else{
			return "";
		}
	}
	
	public String getIndoor_MinNoise(int i){
		if(Client == null){
			return InMinNoise[i];
		}else if(Client.getHttpStatusCode() == 403){
			return ERROR_MESSAGE;
		}
		if(i >= 0 && i< 6){
			return InMinNoise[i];
		}else{
			return "";
		}
	}
	
	/**
	 * Index meanings follow the slot order in set, so getIndoor_MinPres(5) reads the one-month
	 * minimum pressure.
	 */
	public String getIndoor_MinPres(int i){
		if(Client == null){
			return InMinPres[i];
		}else if(Client.getHttpStatusCode() == 403){
			return ERROR_MESSAGE;
		}
		if(i >= 0 && i< 6){
			return InMinPres[i];
		}else{
			return "";
		}
	}
	
}
