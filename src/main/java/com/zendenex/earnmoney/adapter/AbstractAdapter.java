/*
 * Partial Adapter that keeps a lazily created list of data-set observers and returns no drop-down
 * view, leaving getCount and getView to subclasses.
 */
package com.zendenex.earnmoney.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

public abstract class AbstractAdapter implements Adapter {

	/**
	 * Stays null until the first registration, so unregistering before any registration does
	 * nothing.
	 */
	private List<DataSetObserver> observers;

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		if (observers == null) {
			observers = new LinkedList<DataSetObserver>();
		}
		observers.add(observer);
	}
	
	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		if (observers != null) {
			observers.remove(observer);
		}
	}

	@Override
	public View getDropDownView(View paramView, ViewGroup paramGroup) {
		// No drop-down view by default; a subclass that needs one overrides this.
		return null;
	}

}
