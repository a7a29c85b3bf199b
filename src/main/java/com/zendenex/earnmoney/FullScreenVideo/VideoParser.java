/*
 * Converts a JSON array of video entries into a list of VideoModel objects, built through the
 * builder and kept in array order.
 */
package com.zendenex.earnmoney.FullScreenVideo;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoParser {

    /**
     * Joined with the platform separator, e.g. Gallery2018/VideoStatusApp where the separator is a
     * slash.
     */
    public final static String folderPath = "Gallery2018" + File.separator + "VideoStatusApp";

    public static ArrayList<VideoModel> parseVideos(JSONArray arrayData) throws JSONException {
        ArrayList<VideoModel> videoArrayList = new ArrayList<>();


        for (int i = 0; i < arrayData.length(); i++) {
            // A non-object element makes getJSONObject throw, which ends the whole parse.
            JSONObject jsonObject = arrayData.getJSONObject(i);


            // The "videos" value fills id, title and path, and the "images" value fills thumbnail,
            // tags and likes.
            String videoId = jsonObject.optString("videos");
            String title = jsonObject.optString("videos");
            String thumbImage = jsonObject.optString("images");
            String videoPath = jsonObject.optString("videos");
            String tags = jsonObject.optString("images");
          String like = jsonObject.optString("images");
            // Stays 0 when absent or not numeric.
            long videosize = 0;
            if (jsonObject.has("videosize")) {
                videosize = jsonObject.optLong("videosize");
            }
            // optString returns an empty string for a missing key, so entries without "images" are
            // skipped.
            if (!thumbImage.equals("")) {
                final VideoModel.VideoModelBuilder videoModelBuilder = new VideoModel.VideoModelBuilder();
                videoModelBuilder.setVideoId(videoId);
                videoModelBuilder.setTitle(title);
                videoModelBuilder.setThumbImage(thumbImage);
                videoModelBuilder.setVideoPath(videoPath);
                videoModelBuilder.setTags(tags);
                videoModelBuilder.setLikes(like);
                videoModelBuilder.setVideoSize(videosize);

                videoArrayList.add(videoModelBuilder.build());
            }
        }
        return videoArrayList;
    }


}
