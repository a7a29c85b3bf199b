/*
 * Declares an empty package-private class with no members.
 */
package com.zendenex.earnmoney.FullScreenVideo;

class EmptyPlaceholder {
}
