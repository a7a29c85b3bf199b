package com.zendenex.earnmoney.FullScreenVideo.data;

/**
 * One entry of the "array" list in EnglishVideoResponse.
 */
public class EnglishVideoItem extends VideoItem {
}
