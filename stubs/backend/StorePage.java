// Stand-in for the app store's details page read by the Dashboard's version check:
// GET /store/apps/details?id=<package> answers an HTML page whose info values are elements of
// class "htlgb", in the order of ROWS, so index 6 is the current version. The values come from
// store.json; BackendServer.setStoreVersion lists another version. An unknown package is a 404.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class StorePage implements HttpHandler {

	private static final String[] ROWS = {"Updated", "Size", "Installs", "Requires Android", "Content Rating", "Offered By", "Current Version"};

	private final JsonObject apps;
	private final Map<String, String> versions = new ConcurrentHashMap<>();

	StorePage(JsonObject apps) {
		this.apps = apps;
	}

	void setVersion(String packageName, String version) {
		versions.put(packageName, version);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String packageName = BackendServer.formFields(exchange).get("id");
		if (packageName == null || !apps.has(packageName)) {
			BackendServer.notFound(exchange);
			return;
		}
		JsonObject app = apps.getAsJsonObject(packageName);
		StringBuilder page = new StringBuilder();
		page.append("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>").append(escape(packageName)).append("</title></head>\n<body>\n<h1>").append(escape(packageName)).append("</h1>\n<dl>\n");
		for (String row : ROWS) {
			String value = row.equals("Current Version") && versions.containsKey(packageName) ? versions.get(packageName) : app.get(row).getAsString();
			page.append("<dt>").append(row).append("</dt><dd class=\"htlgb\">").append(escape(value)).append("</dd>\n");
		}
		page.append("</dl>\n</body></html>\n");
		BackendServer.reply(exchange, 200, "text/html; charset=utf-8", page.toString().getBytes(StandardCharsets.UTF_8));
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
