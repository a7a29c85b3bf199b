package com.zendenex.earnmoney.FullScreenVideo.data;

/**
 * One entry of the "array" list in TamilVideoResponse.
 */
public class TamilVideoItem extends VideoItem {
}
