/*
 * Lists places by office name and address from a list of Cl_Place_List items, and lets the caller
 * swap in a filtered list. onBindViewHolder reads the item at the row's index from whichever list
 * is current. A tap reports the item's stored rec_position rather than the row index. filterList
 * replaces the list and redraws, and getItemCount and binding then both follow the new list.
 */
package com.belnerio.teacherattendance;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class Ad_Place_List extends RecyclerView.Adapter<Ad_Place_List.ExampleViewHolder> {

    private final Activity context;
    /**
     * This field holds the list reference it was given, not a copy. filterList replaces it
     * wholesale.
     */
    private ArrayList<Cl_Place_List> mExampleList;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {

        void onItemClick(int position);
    }


    public Ad_Place_List(Activity context, ArrayList<Cl_Place_List> exampleList, OnItemClickListener listener) {
        this.context = context;
        mExampleList = exampleList;
        this.listener = listener;
    }

    public static class ExampleViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_place_name,txt_place_address;
        public FrameLayout fl_category;

        public ExampleViewHolder(View itemView) {
            super(itemView);

            txt_place_name = itemView.findViewById(R.id.txt_place_name);
            txt_place_address = itemView.findViewById(R.id.txt_place_address);
            fl_category = itemView.findViewById(R.id.fl_category);

        }
    }

    @Override
    public ExampleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_place_list, parent, false);
        ExampleViewHolder evh = new ExampleViewHolder(v);
        return evh;
    }

    @Override
    public void onBindViewHolder(ExampleViewHolder holder, int position) {
        final Cl_Place_List currentItem = mExampleList.get(position);

        holder.txt_place_name.setText(currentItem.getOffice_name());
        holder.txt_place_address.setText(" : "+ currentItem.getOffice_address());

        // Integer.parseInt throws NumberFormatException at tap time when rec_position is not a
        // plain integer. For example, "3" gives 3, but "3 " or null fail.
        holder.fl_category.setOnClickListener(v -> {
            // report the item's position in the full list, not in the filtered one
            listener.onItemClick(Integer.parseInt(currentItem.getRec_position()));
        });
    }

    @Override
    public int getItemCount() {
        return mExampleList.size();
    }

    public void filterList(ArrayList<Cl_Place_List> filteredList) {
        mExampleList = filteredList;
        // notifyDataSetChanged rebinds every visible row, because the adapter does not work out
        // which rows differ.
        notifyDataSetChanged();
    }
}
