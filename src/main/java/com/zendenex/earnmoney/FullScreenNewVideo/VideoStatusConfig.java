/*
 * Holds static, mutable values shared across the package; statusTag names the folder that
 * MainActivity creates on external storage.
 */
package com.zendenex.earnmoney.FullScreenNewVideo;

import java.util.ArrayList;

public class VideoStatusConfig {

    public static String statusTag = "Full Screen Video Status"; // Root Folder name
    public static String videoUrl = "Full Screen Video Status";

    public static ArrayList<String> statusList = new ArrayList<String>();
}
