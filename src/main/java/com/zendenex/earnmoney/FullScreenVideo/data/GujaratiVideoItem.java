package com.zendenex.earnmoney.FullScreenVideo.data;

/**
 * One entry of the "array" list in GujaratiVideoResponse.
 */
public class GujaratiVideoItem extends VideoItem {
}
