// Stand-in for FullScreenNewVideo's video API (api/VideoApi): form POSTs to
// /videoapp/index.php/Videoappl/<method>, answered from videoapp.json. Every method first checks the
// "token" field; a wrong or missing token, an unknown id and an empty result are answered
// {"success": 0, "message": ..., "VideoData": []} (the list callbacks read VideoData whatever
// success says). Videos are answered with the fields the models read:
// VideoID, VideoTitle, View, VideoUrl, ThumbUrl.
// - getSpecialCategoryApi: {"success": 1, "categoryData": [{"CategoryID", "CategoryName"}, ...]}
// - getSearchWithUser: {"success": 1, "VideoData": [every video]}
// - searchVideoApi: the videos with "tag" among their Tags (case ignored)
// - categoryWiseVideo: the videos of category "category_Id"
// - trandingVideos: every video, most views plus downloads first
// - UserRegistraton: stores "UserCode" (a code stored already is refused)
// - downloadVideoCount: counts a download of "VideoID" and answers the new count
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class VideoAppApi implements HttpHandler {

	private static final String PATH = "/videoapp/index.php/Videoappl/";
	private static final String[] VIDEO_FIELDS = {"VideoID", "VideoTitle", "View", "VideoUrl", "ThumbUrl"};

	private final String token;
	private final JsonArray categories;
	private final JsonArray videos;
	private final Set<String> userCodes = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
	private final Map<Integer, Integer> downloads = new ConcurrentHashMap<>();

	VideoAppApi(JsonObject data) {
		token = data.get("token").getAsString();
		categories = data.getAsJsonArray("categories");
		videos = data.getAsJsonArray("videos");
	}

	int downloadCount(int videoId) {
		Integer count = downloads.get(videoId);
		return count == null ? 0 : count;
	}

	boolean isRegistered(String userCode) {
		return userCodes.contains(userCode);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String method = exchange.getRequestURI().getPath().substring(PATH.length());
		Map<String, String> fields = BackendServer.formFields(exchange);
		if (!token.equals(fields.get("token"))) {
			BackendServer.replyJson(exchange, failure("Invalid token"));
			return;
		}
		JsonObject answer;
		switch (method) {
			case "getSpecialCategoryApi":
				answer = success();
				answer.add("categoryData", categories);
				break;
			case "getSearchWithUser":
				answer = videoList(allVideos());
				break;
			case "searchVideoApi":
				answer = videoList(withTag(fields.get("tag")));
				break;
			case "categoryWiseVideo":
				answer = videoList(inCategory(fields.get("category_Id")));
				break;
			case "trandingVideos":
				answer = videoList(trending());
				break;
			case "UserRegistraton":
				answer = register(fields.get("UserCode"));
				break;
			case "downloadVideoCount":
				answer = countDownload(fields.get("VideoID"));
				break;
			default:
				BackendServer.notFound(exchange);
				return;
		}
		BackendServer.replyJson(exchange, answer);
	}

	private List<JsonObject> allVideos() {
		List<JsonObject> all = new ArrayList<>();
		for (JsonElement video : videos) {
			all.add(video.getAsJsonObject());
		}
		return all;
	}

	private List<JsonObject> withTag(String tag) {
		List<JsonObject> found = new ArrayList<>();
		for (JsonObject video : allVideos()) {
			for (String videoTag : video.get("Tags").getAsString().split(",")) {
				if (tag != null && videoTag.trim().equalsIgnoreCase(tag.trim())) {
					found.add(video);
					break;
				}
			}
		}
		return found;
	}

	private List<JsonObject> inCategory(String categoryId) {
		List<JsonObject> found = new ArrayList<>();
		for (JsonObject video : allVideos()) {
			if (video.get("CategoryID").getAsString().equals(categoryId)) {
				found.add(video);
			}
		}
		return found;
	}

	private List<JsonObject> trending() {
		List<JsonObject> ordered = allVideos();
		Collections.sort(ordered, new Comparator<JsonObject>() {
			@Override
			public int compare(JsonObject a, JsonObject b) {
				return Integer.compare(score(b), score(a));
			}
		});
		return ordered;
	}

	private int score(JsonObject video) {
		return Integer.parseInt(video.get("View").getAsString()) + downloadCount(video.get("VideoID").getAsInt());
	}

	private JsonObject register(String userCode) {
		if (userCode == null || userCode.isEmpty()) {
			return failure("UserCode is required");
		}
		if (!userCodes.add(userCode)) {
			return failure("User already registered");
		}
		JsonObject answer = success();
		answer.addProperty("message", "User registered");
		return answer;
	}

	private JsonObject countDownload(String videoId) {
		JsonObject video = null;
		for (JsonObject candidate : allVideos()) {
			if (candidate.get("VideoID").getAsString().equals(videoId)) {
				video = candidate;
			}
		}
		if (video == null) {
			return failure("No video found");
		}
		int id = video.get("VideoID").getAsInt();
		int count = downloads.merge(id, 1, Integer::sum);
		JsonObject answer = success();
		answer.addProperty("VideoID", id);
		answer.addProperty("DownloadCount", count);
		return answer;
	}

	private static JsonObject videoList(List<JsonObject> found) {
		if (found.isEmpty()) {
			return failure("No video found");
		}
		JsonArray list = new JsonArray();
		for (JsonObject video : found) {
			JsonObject answered = new JsonObject();
			for (String field : VIDEO_FIELDS) {
				answered.add(field, video.get(field));
			}
			list.add(answered);
		}
		JsonObject answer = success();
		answer.add("VideoData", BackendServer.withUrls(list));
		return answer;
	}

	private static JsonObject success() {
		JsonObject answer = new JsonObject();
		answer.addProperty("success", 1);
		return answer;
	}

	private static JsonObject failure(String message) {
		JsonObject answer = new JsonObject();
		answer.addProperty("success", 0);
		answer.addProperty("message", message);
		answer.add("VideoData", new JsonArray());
		return answer;
	}
}
