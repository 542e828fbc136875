/*
 * Plain data holder for one tab entry: id, kind, text, size, edges, drawable and tag.
 */
package com.beltetec.im.widget;

public class TabItem {
	public int id;
	public Type type;
	public String text;
	public int width;
	public int height;
	public int top;
	public int bottom;
	public int drawable;
	public int tag;
	public int left;
	public int right;

	public enum Type{
		BUTTON, CHECKBOX, RADIOBUTTON
	}
}
