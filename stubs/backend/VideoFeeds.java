// Stand-in for the video host of FullScreenVideo's six language feeds (data/VideoService):
// GET /app/Video%20Category/<Language>%20Video/<Language>%20FullScreen%20Video.json answers
// {"array": [{"title": ..., "thumbnail": <image URL>, "video": <video URL>}, ...]} with the items
// listed for that language in feeds.json. An unknown language or path is a 404.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class VideoFeeds implements HttpHandler {

	private static final Pattern FEED = Pattern.compile("/app/Video Category/(\\w+) Video/(\\w+) FullScreen Video\\.json");

	private final JsonObject feeds;

	VideoFeeds(JsonObject feeds) {
		this.feeds = feeds;
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		Matcher feed = FEED.matcher(exchange.getRequestURI().getPath());
		if (!feed.matches() || !feed.group(1).equals(feed.group(2)) || !feeds.has(feed.group(1))) {
			BackendServer.notFound(exchange);
			return;
		}
		JsonObject answer = new JsonObject();
		answer.add("array", BackendServer.withUrls(feeds.get(feed.group(1))));
		BackendServer.replyJson(exchange, answer);
	}
}
