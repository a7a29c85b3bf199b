// Stand-in for the app's backends: one small HTTP server on this machine (127.0.0.1, a free port),
// answering from the data files in stubs/backend/data (on the class path as backend/data/) and
// computing its answers from each request. It serves the store page of the version check
// (StorePage), the six language feeds of FullScreenVideo (VideoFeeds), LatestVideo's
// Webservice/generalize_data.php (GeneralizeData), FullScreenNewVideo's video API (VideoAppApi),
// and the thumbnails and videos their answers point to: any /media/<name>.png is the placeholder
// image and any /media/<name>.mp4 the placeholder video. Data files hold relative paths
// ("media/..."); answers carry them as URLs on this server.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class BackendServer {

	private static HttpServer server;
	private static ExecutorService executor;
	private static String baseUrl;
	private static int port;
	private static StorePage storePage;
	private static VideoAppApi videoAppApi;

	private BackendServer() {
	}

	/**
	 * Starts the server on a free loopback port (or keeps the running one) and returns its base URL,
	 * e.g. http://127.0.0.1:40123 (no trailing slash). A restarted server takes the port it had
	 * before while that is free: the app reads some settings once per run (static fields, the one
	 * Retrofit of FullScreenNewVideo's ApiClient), and they keep pointing at it.
	 */
	public static synchronized String start() throws IOException {
		if (server != null) {
			return baseUrl;
		}
		HttpServer started;
		try {
			started = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		} catch (BindException e) {
			started = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		}
		storePage = new StorePage(readJson("store.json").getAsJsonObject());
		videoAppApi = new VideoAppApi(readJson("videoapp.json").getAsJsonObject());
		started.createContext("/store/apps/details", storePage);
		started.createContext("/app/Video Category/", new VideoFeeds(readJson("feeds.json").getAsJsonObject()));
		GeneralizeData generalizeData = new GeneralizeData(readJson("generalize_data.json").getAsJsonObject());
		started.createContext("/Webservice/generalize_data.php", generalizeData.videos());
		started.createContext("/api/Webservice/generalize_data.php", generalizeData.categoryList());
		started.createContext("/videoapp/index.php/Videoappl/", videoAppApi);
		started.createContext("/media/", new MediaFiles());
		executor = Executors.newCachedThreadPool(new ThreadFactory() {
			@Override
			public Thread newThread(Runnable runnable) {
				Thread thread = new Thread(runnable, "backend-stand-in");
				thread.setDaemon(true);
				return thread;
			}
		});
		started.setExecutor(executor);
		started.start();
		server = started;
		port = started.getAddress().getPort();
		baseUrl = "http://127.0.0.1:" + port;
		return baseUrl;
	}

	/**
	 * Stops the server; what it stored (registrations, download counts, store versions) goes with it.
	 */
	public static synchronized void stop() {
		if (server == null) {
			return;
		}
		server.stop(0);
		executor.shutdownNow();
		server = null;
		executor = null;
		baseUrl = null;
		storePage = null;
		videoAppApi = null;
	}

	/**
	 * The base URL of the running server, or null when it is stopped.
	 */
	public static synchronized String baseUrl() {
		return baseUrl;
	}

	/**
	 * Lists another current version for a package on the store page, until the server stops.
	 */
	public static synchronized void setStoreVersion(String packageName, String version) {
		storePage.setVersion(packageName, version);
	}

	/**
	 * How many downloads the video API has counted for the video (downloadVideoCount).
	 */
	public static synchronized int downloadCount(int videoId) {
		return videoAppApi.downloadCount(videoId);
	}

	/**
	 * Whether the video API has stored this user code (UserRegistraton).
	 */
	public static synchronized boolean isRegistered(String userCode) {
		return videoAppApi.isRegistered(userCode);
	}

	static JsonElement readJson(String name) throws IOException {
		return new JsonParser().parse(new String(resource(name), StandardCharsets.UTF_8));
	}

	static byte[] resource(String name) throws IOException {
		InputStream in = BackendServer.class.getResourceAsStream("/backend/data/" + name);
		if (in == null) {
			throw new IOException("backend/data/" + name + " is not on the class path");
		}
		try {
			return readBytes(in);
		} finally {
			in.close();
		}
	}

	static byte[] readBytes(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		while ((n = in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	/**
	 * A copy of the data with every "media/..." string turned into a URL on this server.
	 */
	static JsonElement withUrls(JsonElement data) {
		if (data.isJsonObject()) {
			JsonObject copy = new JsonObject();
			for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject().entrySet()) {
				copy.add(entry.getKey(), withUrls(entry.getValue()));
			}
			return copy;
		}
		if (data.isJsonArray()) {
			JsonArray copy = new JsonArray();
			for (JsonElement element : data.getAsJsonArray()) {
				copy.add(withUrls(element));
			}
			return copy;
		}
		if (data.isJsonPrimitive() && data.getAsJsonPrimitive().isString() && data.getAsString().startsWith("media/")) {
			return new JsonPrimitive(baseUrl() + "/" + data.getAsString());
		}
		return data;
	}

	/**
	 * The form fields of a request: those of the query string and, for a POST, those of the
	 * url-encoded body.
	 */
	static Map<String, String> formFields(HttpExchange exchange) throws IOException {
		Map<String, String> fields = new HashMap<>();
		addFields(fields, exchange.getRequestURI().getRawQuery());
		if ("POST".equals(exchange.getRequestMethod())) {
			addFields(fields, new String(readBytes(exchange.getRequestBody()), StandardCharsets.UTF_8));
		}
		return fields;
	}

	private static void addFields(Map<String, String> fields, String encoded) throws UnsupportedEncodingException {
		if (encoded == null || encoded.isEmpty()) {
			return;
		}
		for (String pair : encoded.split("&")) {
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			fields.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
		}
	}

	static void reply(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", contentType);
		if ("HEAD".equals(exchange.getRequestMethod())) {
			exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
			exchange.sendResponseHeaders(status, -1);
		} else {
			exchange.sendResponseHeaders(status, body.length);
			OutputStream out = exchange.getResponseBody();
			out.write(body);
		}
		exchange.close();
	}

	static void replyJson(HttpExchange exchange, JsonElement body) throws IOException {
		reply(exchange, 200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
	}

	static void notFound(HttpExchange exchange) throws IOException {
		reply(exchange, 404, "text/plain; charset=utf-8", "Not found\n".getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * /media/<name>.png and /media/<name>.mp4: the placeholder image and video.
	 */
	static class MediaFiles implements HttpHandler {
		private final byte[] image;
		private final byte[] video;

		MediaFiles() throws IOException {
			image = resource("media/placeholder.png");
			video = resource("media/placeholder.mp4");
		}

		@Override
		public void handle(HttpExchange exchange) throws IOException {
			String path = exchange.getRequestURI().getPath();
			if (path.endsWith(".png")) {
				reply(exchange, 200, "image/png", image);
			} else if (path.endsWith(".mp4")) {
				reply(exchange, 200, "video/mp4", video);
			} else {
				notFound(exchange);
			}
		}
	}
}
