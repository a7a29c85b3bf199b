// Stand-in for LatestVideo's backend Webservice/generalize_data.php (form POST with category_name),
// answering from generalize_data.json, where each category lists its videos as
// {"videos": <video>, "images": <thumbnail>}:
// - /Webservice/generalize_data.php: {"success": "1", <key>: [the category's videos]}, the key being
//   the category name or the one answerKeys gives it (Full_Screen_Video_Status -> "Full_Screen",
//   Duet_Video -> "duet_videos");
// - /api/Webservice/generalize_data.php: the categories that categoryLists files under the
//   category_name, {"success": "1", "message": ..., <category>: [{"images": <thumbnail>} per video]}.
// An unknown or missing category_name is answered {"success": "0", "message": "No data found"}.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

class GeneralizeData {

	private final JsonObject answerKeys;
	private final JsonObject categoryLists;
	private final JsonObject categories;

	GeneralizeData(JsonObject data) {
		answerKeys = data.getAsJsonObject("answerKeys");
		categoryLists = data.getAsJsonObject("categoryLists");
		categories = data.getAsJsonObject("categories");
	}

	HttpHandler videos() {
		return new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				String category = BackendServer.formFields(exchange).get("category_name");
				if (category == null || !categories.has(category)) {
					BackendServer.replyJson(exchange, noData());
					return;
				}
				JsonObject answer = new JsonObject();
				answer.addProperty("success", "1");
				String key = answerKeys.has(category) ? answerKeys.get(category).getAsString() : category;
				answer.add(key, BackendServer.withUrls(categories.get(category)));
				BackendServer.replyJson(exchange, answer);
			}
		};
	}

	HttpHandler categoryList() {
		return new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				String list = BackendServer.formFields(exchange).get("category_name");
				if (list == null || !categoryLists.has(list)) {
					BackendServer.replyJson(exchange, noData());
					return;
				}
				JsonObject answer = new JsonObject();
				answer.addProperty("success", "1");
				answer.addProperty("message", "Categories");
				for (JsonElement category : categoryLists.getAsJsonArray(list)) {
					JsonArray images = new JsonArray();
					for (JsonElement video : categories.getAsJsonArray(category.getAsString())) {
						JsonObject image = new JsonObject();
						image.add("images", video.getAsJsonObject().get("images"));
						images.add(image);
					}
					answer.add(category.getAsString(), BackendServer.withUrls(images));
				}
				BackendServer.replyJson(exchange, answer);
			}
		};
	}

	private static JsonObject noData() {
		JsonObject answer = new JsonObject();
		answer.addProperty("success", "0");
		answer.addProperty("message", "No data found");
		return answer;
	}
}
