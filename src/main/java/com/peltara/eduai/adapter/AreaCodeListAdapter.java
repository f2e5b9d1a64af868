/*
 * Flattens letter groups of country or area codes into one row list for a ListView with a
 * fast-scroll index. The constructor walks the groups once, appending each area as a row and
 * recording both the section of every row and the first row of every section. The SectionIndexer
 * methods answer from those two tables, and getView uses them to show a letter header only on a
 * section's first row. Rows are built in code rather than inflated, and are reused through a
 * holder kept in the root view's tag.
 */
package com.peltara.eduai.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.peltara.eduai.entity.user.AreaCodeBean;
import com.peltara.eduai.entity.user.AreaCodeLetterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Country / area code list grouped by letter: one row per area, the first row of each letter
 * carrying the letter as a header. Sections are the letters, in the order given.
 */
public class AreaCodeListAdapter extends BaseAdapter implements SectionIndexer {

    /** The letters, for the index bar. */
    public String[] mLetterArray;

    private final Context mContext;
    private final List<AreaCodeBean> mItems = new ArrayList<>();
    /** Letter section of each row. */
    private final List<Integer> mSectionOfRow = new ArrayList<>();
    /** First row of each letter section. */
    private final int[] mFirstRowOfSection;

    public AreaCodeListAdapter(List<AreaCodeLetterBean> letters, Context context) {
        mContext = context;
        // A null group list gives an adapter with no rows and no sections.
        List<AreaCodeLetterBean> list = letters == null ? new ArrayList<>() : letters;
        mLetterArray = new String[list.size()];
        mFirstRowOfSection = new int[list.size()];
        for (int s = 0; s < list.size(); s++) {
            AreaCodeLetterBean letter = list.get(s);
            mLetterArray[s] = letter.getLetter();
            // Recorded before the group's areas are added, so a group without areas shares its
            // first row with the next group: groups A (2 areas), B (none), C (1 area) give first
            // rows 0, 2, 2.
            mFirstRowOfSection[s] = mItems.size();
            if (letter.getArea_code_list() != null) {
                for (AreaCodeBean bean : letter.getArea_code_list()) {
                    mItems.add(bean);
                    mSectionOfRow.add(s);
                }
            }
        }
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object[] getSections() {
        return mLetterArray;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        if (mFirstRowOfSection.length == 0) {
            return 0;
        }
        // Section indices out of range are clamped to the first or last section instead of
        // throwing.
        int s = Math.max(0, Math.min(sectionIndex, mFirstRowOfSection.length - 1));
        return mFirstRowOfSection[s];
    }

    @Override
    public int getSectionForPosition(int position) {
        // Positions outside the rows map to section 0.
        if (position < 0 || position >= mSectionOfRow.size()) {
            return 0;
        }
        return mSectionOfRow.get(position);
    }

    private static final class Holder {
        TextView letter;
        TextView name;
        TextView code;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            float density = mContext.getResources().getDisplayMetrics().density;
            // 15 dp in pixels; the header uses a third of it vertically.
            int pad = (int) (15 * density);
            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            holder = new Holder();
            holder.letter = new TextView(mContext);
            holder.letter.setPadding(pad, pad / 3, pad, pad / 3);
            holder.letter.setBackgroundColor(Color.parseColor("#F5F5F5"));
            holder.letter.setTextColor(Color.GRAY);
            root.addView(holder.letter);
            LinearLayout row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            holder.name = new TextView(mContext);
            holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.name.setTextColor(Color.parseColor("#333333"));
            row.addView(holder.name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            holder.code = new TextView(mContext);
            holder.code.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.code.setTextColor(Color.GRAY);
            row.addView(holder.code);
            root.addView(row);
            // Recycled views find their holder here and skip rebuilding the row.
            root.setTag(holder);
            convertView = root;
        } else {
            holder = (Holder) convertView.getTag();
        }
        AreaCodeBean bean = mItems.get(position);
        int section = getSectionForPosition(position);
        // Compares against the row's own section, so in the A, B, C example row 2 belongs to C and
        // shows C, and the empty section B never shows a header.
        boolean first = getPositionForSection(section) == position;
        holder.letter.setVisibility(first ? View.VISIBLE : View.GONE);
        holder.letter.setText(mLetterArray.length > 0 ? mLetterArray[section] : "");
        holder.name.setText(bean.getArea_name());
        holder.code.setText(bean.getArea_code());
        return convertView;
    }
}
