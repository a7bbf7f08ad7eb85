// Stand-in for indexablerv's IndexableLayout (me.yokeyword.indexablerv): a list of the adapter's
// items grouped under the first letter of their index text's pinyin ("#" for the rest), with a
// letter bar on the right that scrolls the list to a letter's group when touched.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.List;

public class IndexableLayout extends FrameLayout {
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_CONTENT = 1;

    private final RecyclerView recyclerView;
    private final LinearLayout indexBar;
    private TextView overlay;
    private IndexableAdapter<IndexableEntity> adapter;
    private int compareMode;
    private boolean showAllLetter = true;
    /** The shown rows: a String is a letter title, anything else an item. */
    private final List<Object> rows = new ArrayList<>();
    private final List<String> letters = new ArrayList<>();

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> rowAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public int getItemViewType(int position) {
            return rows.get(position) instanceof String ? TYPE_TITLE : TYPE_CONTENT;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return viewType == TYPE_TITLE ? adapter.onCreateTitleViewHolder(parent) : adapter.onCreateContentViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object row = rows.get(position);
            if (row instanceof String) {
                adapter.onBindTitleViewHolder(holder, (String) row);
            } else {
                adapter.onBindContentViewHolder(holder, (IndexableEntity) row);
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    };

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indexBar = new LinearLayout(context);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        indexBar.setOnTouchListener((v, event) -> onIndexTouch(event));
        addView(indexBar, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /** 0 orders the items of a letter by their whole pinyin; any other mode keeps their given order. */
    public void setCompareMode(int mode) {
        compareMode = mode;
        rebuild();
    }

    /** true shows every letter A to Z and "#" on the bar; false only the letters that have items. */
    public void showAllLetter(boolean show) {
        showAllLetter = show;
        buildIndexBar();
    }

    /** Shows the touched letter large in the middle of the layout while the bar is touched. */
    public void setOverlayStyle_Center() {
        if (overlay == null) {
            overlay = new TextView(getContext());
            overlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
            overlay.setTextColor(Color.WHITE);
            overlay.setBackgroundColor(0x99000000);
            overlay.setGravity(Gravity.CENTER);
            overlay.setVisibility(GONE);
            int size = (int) (72 * getResources().getDisplayMetrics().density);
            addView(overlay, new LayoutParams(size, size, Gravity.CENTER));
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = (IndexableAdapter<IndexableEntity>) adapter;
        adapter.setOnChanged(this::rebuild);
        recyclerView.setAdapter(rowAdapter);
        rebuild();
    }

    private static String letterOf(String pinyin) {
        char first = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    /**
     * Indexing runs at once on the calling thread, while the library's layout does this work on a
     * background executor and shows the rows when it finishes.
     */
    private void rebuild() {
        if (adapter == null) {
            return;
        }
        List<IndexableEntity> items = new ArrayList<>(adapter.getItems());
        List<String> pinyins = new ArrayList<>();
        for (IndexableEntity item : items) {
            String field = item.getFieldIndexBy();
            String pinyin = field == null ? "" : Pinyin.toPinyin(field.trim(), "");
            item.setFieldPinyinIndexBy(pinyin);
            pinyins.add(pinyin);
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            order.add(i);
        }
        // "#" sorts after Z.
        order.sort((a, b) -> {
            String la = letterOf(pinyins.get(a)).replace('#', '[');
            String lb = letterOf(pinyins.get(b)).replace('#', '[');
            int byLetter = la.compareTo(lb);
            return byLetter != 0 || compareMode != 0 ? byLetter : pinyins.get(a).compareTo(pinyins.get(b));
        });
        rows.clear();
        letters.clear();
        for (int i : order) {
            String letter = letterOf(pinyins.get(i));
            if (!letters.contains(letter)) {
                letters.add(letter);
                rows.add(letter);
            }
            rows.add(items.get(i));
        }
        rowAdapter.notifyDataSetChanged();
        buildIndexBar();
    }

    private void buildIndexBar() {
        indexBar.removeAllViews();
        List<String> shown = letters;
        if (showAllLetter) {
            shown = new ArrayList<>();
            for (char c = 'A'; c <= 'Z'; c++) {
                shown.add(String.valueOf(c));
            }
            shown.add("#");
        }
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        for (String letter : shown) {
            TextView text = new TextView(getContext());
            text.setText(letter);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            text.setGravity(Gravity.CENTER);
            text.setPadding(pad, 0, pad, 0);
            indexBar.addView(text);
        }
    }

    private boolean onIndexTouch(MotionEvent event) {
        int count = indexBar.getChildCount();
        if (count == 0 || indexBar.getHeight() == 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (overlay != null) {
                overlay.setVisibility(GONE);
            }
            return true;
        }
        int index = Math.max(0, Math.min(count - 1, (int) (event.getY() / indexBar.getHeight() * count)));
        String letter = ((TextView) indexBar.getChildAt(index)).getText().toString();
        if (overlay != null) {
            overlay.setText(letter);
            overlay.setVisibility(VISIBLE);
        }
        int position = rows.indexOf(letter);
        if (position >= 0) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
            } else {
                recyclerView.scrollToPosition(position);
            }
        }
        return true;
    }
}
