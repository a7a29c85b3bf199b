/*
 * Contract for list-style view providers: an item count, a view per position that may reuse a
 * recycled view, an optional drop-down view, and registration of observers for data changes.
 */
package com.zendenex.earnmoney.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface Adapter {
	
	public int getCount();

	public View getView(int position, View convertView, ViewGroup parent);

	public View getDropDownView(View paramView, ViewGroup paramGroup);
	
	public void registerDataSetObserver(DataSetObserver observer);
	public void unregisterDataSetObserver(DataSetObserver observer);
	
}
