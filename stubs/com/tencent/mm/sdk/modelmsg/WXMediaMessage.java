package com.tencent.mm.sdk.modelmsg;

/** Stand-in for the WeChat SDK's message. */
public class WXMediaMessage {
	/**
	 * The real field takes any IMediaObject, not just text.
	 */
	public WXTextObject mediaObject;
	public String description;
}
