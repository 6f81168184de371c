package com.zenlavex.marbelcollection;

/**
 * One row of the collection: three store packages and the three icons that show them, slot by
 * slot.
 */
public class PojoMarbelCollection {

	private String[] link;
	private int[] idDrawable;

	public PojoMarbelCollection(String[] link, int[] idDrawable) {
		this.link = link;
		this.idDrawable = idDrawable;
	}

	public String[] getLink() {
		return link;
	}

	public int[] getIdDrawable() {
		return idDrawable;
	}
}
