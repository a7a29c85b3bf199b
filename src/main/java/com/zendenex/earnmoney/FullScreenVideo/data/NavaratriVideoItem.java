package com.zendenex.earnmoney.FullScreenVideo.data;

/**
 * One entry of the "array" list in PunjabiVideoResponse.
 */
public class NavaratriVideoItem extends VideoItem {
}
