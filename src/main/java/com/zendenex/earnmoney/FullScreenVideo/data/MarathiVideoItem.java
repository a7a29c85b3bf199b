package com.zendenex.earnmoney.FullScreenVideo.data;

/**
 * One entry of the "array" list in MarathiVideoResponse.
 */
public class MarathiVideoItem extends VideoItem {
}
