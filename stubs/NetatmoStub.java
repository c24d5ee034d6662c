// Stand-in for the Netatmo weather-station cloud API, for runs and tests on this machine: it serves
// sign-in, the device list and getmeasure on a loopback port, from a readings file read anew on each
// request. Run: java stubs/NetatmoStub.java PORT USER PASSWORD READINGS
// READINGS: one line a reading, time,Temperature,CO2,Humidity,Pressure,Noise,Rain (time in seconds).
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class NetatmoStub {

	private static final String TOKEN = UUID.randomUUID().toString();
	private static final String STATION = "70:ee:50:00:00:01";
	private static final String RAIN_GAUGE = "05:00:00:00:00:01";
	private static final List<String> COLUMNS = List.of("time", "Temperature", "CO2", "Humidity", "Pressure", "Noise", "Rain");
	// the column that each min_/max_ type ranges over
	private static final Map<String, String> RANGED = Map.of("temp", "Temperature", "hum", "Humidity", "pressure", "Pressure", "noise", "Noise");
	private static final Map<String, Long> SCALES = Map.of("30min", 1800L, "1hour", 3600L, "3hours", 10800L,
			"1day", 86400L, "1week", 604800L, "1month", 2592000L);

	public static void main(String[] args) throws IOException {
		String user = args[1], password = args[2];
		Path readings = Path.of(args[3]);
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
		server.createContext("/oauth2/token", ex -> {
			Map<String, String> form = params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			// Only username and password are checked in this stub; client_id, client_secret and
			// scope are ignored, whereas Netatmo rejects unknown client credentials.
			if (user.equals(form.get("username")) && password.equals(form.get("password"))) {
				// The token never expires in this stub whatever expires_in says, while Netatmo's
				// token lapses after that many seconds.
				answer(ex, 200, "{\"access_token\":\"" + TOKEN + "\",\"expires_in\":10800}");
			} else {
				answer(ex, 400, "{\"error\":\"invalid_grant\"}");
			}
		});
		server.createContext("/api/devicelist", ex -> {
			if (signedIn(ex)) {
				answer(ex, 200, "{\"status\":\"ok\",\"body\":{\"devices\":[{\"_id\":\"" + STATION + "\",\"type\":\"NAMain\"}],"
						+ "\"modules\":[{\"_id\":\"" + RAIN_GAUGE + "\",\"type\":\"NAModule3\"}]}}");
			}
		});
		server.createContext("/api/getmeasure", ex -> {
			if (!signedIn(ex)) {
				return;
			}
			Map<String, String> q = params(ex.getRequestURI().getRawQuery());
			if (!STATION.equals(q.get("device_id")) || !List.of(RAIN_GAUGE, STATION).contains(q.getOrDefault("module_id", STATION))) {
				answer(ex, 400, "{\"error\":{\"code\":9,\"message\":\"Device not found\"}}");
				return;
			}
			// date_end is ignored in this stub, unlike Netatmo, which reads it; the window always
			// ends at the file's newest line.
			answer(ex, 200, measure(Files.readAllLines(readings), q.get("scale"), q.get("type").split(",")));
		});
		server.start();
		System.out.println("Netatmo stand-in at http://127.0.0.1:" + server.getAddress().getPort());
	}

	// scale=max: the newest reading; another scale: the readings with newest - length < time <= newest
	static String measure(List<String> lines, String scale, String[] types) {
		List<double[]> rows = new ArrayList<>();
		for (String line : lines) {
			if (!line.isBlank()) {
				rows.add(List.of(line.split(",")).stream().mapToDouble(v -> Double.parseDouble(v.trim())).toArray());
			}
		}
		if (rows.isEmpty()) {
			return "{\"status\":\"ok\",\"body\":[]}";
		}
		double[] newest = rows.get(rows.size() - 1);
		List<String> values = new ArrayList<>();
		for (String type : types) {
			String[] range = type.split("_");
			int column = COLUMNS.indexOf(range.length == 2 ? RANGED.get(range[1]) : type);
			double min = Double.MAX_VALUE, max = -Double.MAX_VALUE, sum = 0;
			int n = 0;
			for (double[] row : rows) {
				if (scale.equals("max") ? row == newest : newest[0] - SCALES.get(scale) < row[0] && row[0] <= newest[0]) {
					min = Math.min(min, row[column]);
					max = Math.max(max, row[column]);
					sum += row[column];
					n++;
				}
			}
			values.add(number(range[0].equals("min") ? min : range[0].equals("max") ? max : Math.round(sum / n * 10) / 10.0));
		}
		return "{\"status\":\"ok\",\"body\":[{\"beg_time\":" + (long) newest[0] + ",\"step_time\":" + SCALES.getOrDefault(scale, 0L)
				+ ",\"value\":[[" + String.join(",", values) + "]]}]}";
	}

	private static String number(double d) {
		return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
	}

	// a missing or wrong access token is answered with 403
	private static boolean signedIn(HttpExchange ex) throws IOException {
		if (TOKEN.equals(params(ex.getRequestURI().getRawQuery()).get("access_token"))) {
			return true;
		}
		answer(ex, 403, "{\"error\":{\"code\":3,\"message\":\"Access token expired\"}}");
		return false;
	}

	private static Map<String, String> params(String query) {
		Map<String, String> map = new HashMap<>();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			String[] kv = pair.split("=", 2);
			map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
		}
		return map;
	}

	private static void answer(HttpExchange ex, int status, String json) throws IOException {
		byte[] body = json.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json");
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}
