// Stand-in for the image selector's picture list screen (com.yuyh.library.imgsel.ui): a grid of
// the device's pictures (MediaStore, newest first), shown through ISNav's ImageLoader. The user
// taps pictures to pick them (up to maxNum; one tap returns at once when multiSelect is off) and
// confirms; the screen answers RESULT_OK with their file paths in the "result" extra. The camera
// cell and cropping that its settings name are not provided. Built in code, no resources.
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.ArrayList;

public class ISListActivity extends Activity {
    public static final String EXTRA_CONFIG = "config";
    public static final String EXTRA_RESULT = "result";

    /** The last pick, shown again when the config asks to remember it. */
    private static final ArrayList<String> remembered = new ArrayList<>();

    private ISListConfig config;
    private final ArrayList<String> pictures = new ArrayList<>();
    private final ArrayList<String> picked = new ArrayList<>();
    private TextView confirm;
    private BaseAdapter gridAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ISListConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        if (config == null) {
            config = new ISListConfig();
        }
        if (config.rememberSelected) {
            picked.addAll(remembered);
        }
        getWindow().setStatusBarColor(config.statusBarColor);
        loadPictures();

        int pad = dp(12);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout titleBar = new LinearLayout(this);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(config.titleBgColor);
        ImageView back = new ImageView(this);
        if (config.backResId != 0) {
            back.setImageResource(config.backResId);
        }
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(v -> finish());
        titleBar.addView(back, new LinearLayout.LayoutParams(dp(48), dp(48)));
        TextView title = new TextView(this);
        title.setText(config.title);
        title.setTextColor(config.titleColor);
        title.setTextSize(18);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        confirm = new TextView(this);
        confirm.setTextColor(config.btnTextColor);
        confirm.setBackgroundColor(config.btnBgColor);
        confirm.setPadding(pad, pad, pad, pad);
        confirm.setOnClickListener(v -> answer());
        titleBar.addView(confirm);
        root.addView(titleBar);

        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setHorizontalSpacing(dp(2));
        grid.setVerticalSpacing(dp(2));
        gridAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public Object getItem(int position) {
                return pictures.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView cell = convertView != null ? (ImageView) convertView : new ImageView(ISListActivity.this);
                cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(110)));
                cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
                String path = pictures.get(position);
                boolean isPicked = picked.contains(path);
                // A picked picture gets a frame in the button colour; a cell shows grey until its
                // picture has loaded.
                cell.setPadding(isPicked ? dp(4) : 0, isPicked ? dp(4) : 0, isPicked ? dp(4) : 0, isPicked ? dp(4) : 0);
                cell.setBackgroundColor(isPicked ? config.btnTextColor : Color.LTGRAY);
                if (ISNav.getInstance().getImageLoader() != null) {
                    ISNav.getInstance().getImageLoader().displayImage(ISListActivity.this, path, cell);
                }
                return cell;
            }
        };
        grid.setAdapter(gridAdapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onPictureTapped(pictures.get(position)));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        setContentView(root);
        showCount();
    }

    private void loadPictures() {
        // The query runs on the main thread inside onCreate and fills one flat grid, while the
        // library's selector loads pictures in the background through a LoaderManager and also
        // groups them into folders.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    pictures.add(path);
                }
            }
        } finally {
            cursor.close();
        }
    }

    private void onPictureTapped(String path) {
        if (!config.multiSelect) {
            picked.clear();
            picked.add(path);
            answer();
            return;
        }
        if (picked.contains(path)) {
            picked.remove(path);
        } else if (picked.size() >= config.maxNum) {
            Toast.makeText(this, "最多选择" + config.maxNum + "张", Toast.LENGTH_SHORT).show();
            return;
        } else {
            picked.add(path);
        }
        gridAdapter.notifyDataSetChanged();
        showCount();
    }

    private void showCount() {
        confirm.setText(config.multiSelect ? "确定(" + picked.size() + "/" + config.maxNum + ")" : "确定");
    }

    private void answer() {
        if (picked.isEmpty()) {
            return;
        }
        remembered.clear();
        remembered.addAll(picked);
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, new ArrayList<>(picked)));
        finish();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
