/*
 * Sends Netatmo API requests over HttpURLConnection and hands each 200 answer body to a
 * NetatmoResponseHandler, whose handle writes the access token and device ids back into this
 * client through its setters. Calls must go login, then getDevicesList, then the measure requests,
 * because each later URL is built from fields that the earlier answers set. The status of the last
 * request stays readable after it returns or throws.
 */
package atmo;

import com.netatmo.weatherstation.api.NetatmoResponseHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;

/**
 * Netatmo API client: each call returns once its handler holds the answer.
 */
public class HttpClient {
	
	private static final String CLIENT_ID = "YOUR_CLIENT_ID";
	private static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
	//APIのURL（システムプロパティ netatmo.url で変更）
	private final String url = System.getProperty("netatmo.url", "https://api.netatmo.net");
	private String accessToken;
	private String deviceId;
	private String rainId;
	private int httpStatusCode;
	
	/**
	 * Posts the sign-in form; a refused sign-in comes out as an IOException and a body without
	 * access_token as a JSONException, neither caught here.
	 */
	public void login(String user, String password, NetatmoResponseHandler h) throws IOException{
		request("/oauth2/token", "grant_type=password&client_id=" + enc(CLIENT_ID) + "&client_secret=" + enc(CLIENT_SECRET)
				+ "&username=" + enc(user) + "&password=" + enc(password) + "&scope=read_station", h);
	}
	
	public void getDevicesList(NetatmoResponseHandler h){
		get("/api/devicelist?", h);
	}
	
	//屋内センサ（ハンドラのscaleで期間を指定）
	public void getIndoorMeasures(NetatmoResponseHandler h){
		get("/api/getmeasure?device_id=" + enc(deviceId) + "&scale=" + h.getScale() + "&type=" + h.getTypes() + "&date_end=last&", h);
	}
	
	/**
	 * Always asks for scale=max whatever the handler's scale, and needs both deviceId and rainId
	 * from getDevicesList.
	 */
	public void getRainMeasures(NetatmoResponseHandler h){
		get("/api/getmeasure?device_id=" + enc(deviceId) + "&module_id=" + enc(rainId) + "&scale=max&type=" + h.getTypes() + "&date_end=last&", h);
	}
	
	public int getHttpStatusCode(){
		return httpStatusCode;
	}
	
	public void setAccessToken(String token){
		accessToken = token;
	}
	public void setDeviceId(String id){
		deviceId = id;
	}
	public void setRainId(String id){
		rainId = id;
	}
	
	//失敗は表示のみ
	private void get(String path, NetatmoResponseHandler h){
		try {
			// Every path passed in ends with ? or &, so the token is appended directly; failures
			// are only printed, and the caller gets no exception.
			request(path + "access_token=" + enc(accessToken), null, h);
		} catch (IOException | JSONException e) {
			e.printStackTrace();
		}
	}
	
	//formがあればPOST
	private void request(String path, String form, NetatmoResponseHandler h) throws IOException{
		HttpURLConnection con = (HttpURLConnection) new URL(url + path).openConnection();
		if(form != null){
			// Enabling output makes HttpURLConnection send a POST; without a form the request
			// stays a GET.
			con.setDoOutput(true);
			con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			try(OutputStream out = con.getOutputStream()){
				out.write(form.getBytes(StandardCharsets.UTF_8));
			}
		}
		// Stored before the check so that getHttpStatusCode also reports a failing status.
		httpStatusCode = con.getResponseCode();
		if(httpStatusCode != 200){
			throw new IOException("HttpStatusCode:" + httpStatusCode);
		}
		try(InputStream in = con.getInputStream()){
			h.handle(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
	}
	
	private static String enc(String s){
		// A null value goes out as the text null, since String.valueOf maps null that way.
		return URLEncoder.encode(String.valueOf(s), StandardCharsets.UTF_8);
	}
}
