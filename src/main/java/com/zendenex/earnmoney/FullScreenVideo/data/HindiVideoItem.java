package com.zendenex.earnmoney.FullScreenVideo.data;

/**
 * One entry of the "array" list in HindiVideoResponse.
 */
public class HindiVideoItem extends VideoItem {
}
