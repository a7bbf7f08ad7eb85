/*
 * A row of single-character code cells built from TextViews, fed by one EditText. The EditText
 * takes keyboard input; a TextWatcher copies each typed character into the cell at editPosition,
 * moves the highlight on, and then empties the EditText. A key listener turns the delete key into
 * clearing or stepping back one cell. mViewStrings mirrors each cell's content and marks empty
 * cells with "-1"; navigation and getEditeText read only this array. A Handler loop flips the
 * current cell's background every 500 ms, and runs between workOnResum and sleepOnPause.
 */
package com.valvavia.ds.my.card.viewGroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavia.ds.R;

public class VerificationCodeView extends RelativeLayout {

    private static int positiontag = 10;
    private static int stringtag = 11;


    /**
     * Cells 0-3 go into the first container, 4-7 into the second, 8-11 into the third, and every
     * later cell into the fourth.
     */
    private LinearLayout containerEt;
    private LinearLayout containerEt2;
    private LinearLayout containerEt3;
    private LinearLayout containerEt4;

    /**
     * Receives the keyboard input; its text is moved into the cells and cleared after every
     * change, so it holds characters only briefly.
     */
    private EditText mCodeEt;

    private PwdTextView[] mPwdTextViews;

    /**
     * Cell count; it sizes mPwdTextViews and mViewStrings and the input length filter, so it must
     * be at least 1 for the index-0 accesses to work.
     */
    private int mEtNumber;

    private int mEtWidth;

    private int mEtTextColor;
    private float mEtTextSize;
    private boolean mEtPwd;
    private float mEtPwdRadius;

    private Drawable mEtDividerDrawable;
    private Drawable mEtBackgroundDrawableFocus;
    private Drawable mEtBackgroundDrawableFocus2;
    private Drawable mEtBackgroundDrawableNormal;

    private InputCompleteListener inputCompleteListener;

    /**
     * Index of the cell that takes the next character and that delete acts on; the shown paths
     * keep it between 0 and mEtNumber - 1.
     */
    private int editPosition = 0;
    /**
     * 储存实时数据
     */
    private String[] mViewStrings;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_identifying_code, this);
        containerEt = findViewById(R.id.container_et);
        containerEt2 = findViewById(R.id.container_et2);
        containerEt3 = findViewById(R.id.container_et3);
        containerEt4 = findViewById(R.id.container_et4);
        mCodeEt = findViewById(R.id.et_code_single);

        // The integer arguments are positions in the VerificationCodeView styleable array, so
        // reordering that attribute declaration changes which value each line reads.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView, defStyleAttr, 0);
        mEtNumber = typedArray.getInteger(4, 1);// 数量
        // The fallback 42 is raw pixels, not dp.
        mEtWidth = typedArray.getDimensionPixelSize(9, 42);// 宽度
        mEtDividerDrawable = typedArray.getDrawable(3);// 分隔线图片
        mEtTextSize = typedArray.getDimensionPixelSize(8, (int) dp2px(16, context));// 字体大小
        mEtTextColor = typedArray.getColor(7, Color.BLACK);// 字体颜色
        mEtBackgroundDrawableFocus = typedArray.getDrawable(0);// 背景图片(选中)
        mEtBackgroundDrawableFocus2 = typedArray.getDrawable(1);        // 背景图片(选中)
        mEtBackgroundDrawableNormal = typedArray.getDrawable(2);// 背景图片(默认)
        mEtPwd = typedArray.getBoolean(5, false);// 是否为密码模式
        mEtPwdRadius = typedArray.getDimensionPixelSize(6, 0);// 密码模式下的小圆点半径
        typedArray.recycle();

        // The divider, focus and normal drawables fall back to bundled shapes; the second focus
        // drawable has no fallback.
        if (mEtDividerDrawable == null) {
            mEtDividerDrawable = context.getResources().getDrawable(R.drawable.shape_divider_identifying);
        }
        if (mEtBackgroundDrawableFocus == null) {
            mEtBackgroundDrawableFocus = context.getResources().getDrawable(R.drawable.shape_icv_et_bg_focus);
        }
        if (mEtBackgroundDrawableNormal == null) {
            mEtBackgroundDrawableNormal = context.getResources().getDrawable(R.drawable.shape_icv_et_bg_normal);
        }

        // Must run after the attributes are read, because it builds the cells from these fields.
        initUI();

        //闪烁的
        scintillationHandler = new Handler();

        scintillationRunnable = new Runnable() {
            @Override
            public void run() {
                // 当前格为空时 ishead 为 false，使用第一种选中背景；已有内容时使用第二种
                boolean ishead;
                int pos;
                // Decodes getEditePosition: a value of mEtNumber or more means the cell at value -
                // mEtNumber is empty, and a smaller value is a filled cell.
                if (getEditePosition() >= mEtNumber) {
                    pos = getEditePosition() - mEtNumber;
                    // When the cursor cell has moved, star is reset so the new cell shows its
                    // focus drawable on this same tick; the old cell's background is reset
                    // elsewhere by setEditPositionTextStatus.
                    if (pos != position) {
                        mPwdTextViews[pos].setBackgroundDrawable(mEtBackgroundDrawableNormal);
                        position = pos;
                        star = false;
                    }
                    ishead = false;


                } else {
                    pos = getEditePosition();
                    if (pos != position) {
                        mPwdTextViews[pos].setBackgroundDrawable(mEtBackgroundDrawableNormal);
                        position = pos;
                        star = false;
                    }

                    ishead = true;


                }
                // star is true while the focus drawable is showing, so each tick flips between
                // focus and normal: 500 ms on and 500 ms off.
                if (star) {
                    star = false;
                    mPwdTextViews[position].setBackgroundDrawable(mEtBackgroundDrawableNormal);
                } else {
                    star = true;
                    mPwdTextViews[position].setBackgroundDrawable(ishead ? mEtBackgroundDrawableFocus2 : mEtBackgroundDrawableFocus);

                }


                // The runnable posts itself again, so the loop only ends when sleepOnPause removes
                // it.
                scintillationHandler.postDelayed(scintillationRunnable, 500);//每隔500毫秒循环执行run方法


            }
        };
    }

    private void initUI() {
        initTextViews(getContext(), mEtNumber, mEtWidth, mEtDividerDrawable, mEtTextSize, mEtTextColor);
        initEtContainer(mPwdTextViews);
        setListener();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A wrap_content height (AT_MOST) becomes an exact 50 dp; at density 3 that is 150 px.
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.AT_MOST) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) dp2px(50, getContext()), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    // 控制闪烁的
    private Handler scintillationHandler;
    private Runnable scintillationRunnable;

    /**
     * Starts the blinking loop; pair it with sleepOnPause so the runnable does not keep reposting
     * while the screen is hidden.
     */
    public void workOnResum() {
        scintillationHandler.post(scintillationRunnable);
    }

    public void sleepOnPause() {
        scintillationHandler.removeCallbacks(scintillationRunnable);
    }

    private boolean star = false;
    private int position = 0;

    /**
     * Packs the position and its emptiness into one int: with 6 cells and editPosition 2, an empty
     * cell gives 8 and a filled one gives 2.
     */
    private int getEditePosition() {
        String vg = mViewStrings[editPosition];
        if ("-1".equals(vg)) {
            return editPosition + mEtNumber;
        }
        return editPosition;
    }

    /**
     * 初始化字体样式
     *
     * @param etNumber         子文本框个数
     * @param etWidth          文本框宽度
     * @param etDividerDrawable 分隔线图片
     * @param etTextSize       子文本字体大小
     * @param etTextColor      子文本字体颜色
     */
    private void initTextViews(Context context, int etNumber, int etWidth, Drawable etDividerDrawable, float etTextSize, int etTextColor) {

        // LengthFilter caps any single change, such as a paste, at etNumber characters.
        mCodeEt.setCursorVisible(false);
        mCodeEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(etNumber)});

        if (etDividerDrawable != null) {
            // The bounds come from the drawable's minimum size, so the divider keeps its intrinsic
            // dimensions.
            etDividerDrawable.setBounds(0, 0, etDividerDrawable.getMinimumWidth(), etDividerDrawable.getMinimumHeight());
            containerEt.setDividerDrawable(etDividerDrawable);
            containerEt2.setDividerDrawable(etDividerDrawable);
            containerEt3.setDividerDrawable(etDividerDrawable);
            containerEt4.setDividerDrawable(etDividerDrawable);
        }

        mPwdTextViews = new PwdTextView[etNumber];
        mViewStrings = new String[etNumber];

        for (int i = 0; i < mPwdTextViews.length; i++) {
            PwdTextView editText = new PwdTextView(context);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, etTextSize);
            editText.setTextColor(etTextColor);
            // Each cell is half as wide as it is tall: the fallback 42 gives cells 21 px wide and
            // 42 px high.
            editText.setWidth(etWidth / 2);
            editText.setHeight(etWidth);
            if (i == 0) {
                editText.setBackgroundDrawable(mEtBackgroundDrawableFocus);
            } else {
                editText.setBackgroundDrawable(mEtBackgroundDrawableNormal);
            }
            editText.setGravity(Gravity.CENTER);
            // The cells cannot take focus, so keyboard input keeps going to mCodeEt.
            editText.setFocusable(false);
            mPwdTextViews[i] = editText;
            // Every cell starts empty.
            mViewStrings[i] = "-1";
        }

    }

    private void initEtContainer(TextView[] mTextViews) {
        int length = mTextViews.length;
        for (int i = 0; i < length; ++i) {
            TextView textView = mTextViews[i];
            if (i < 4) {
                containerEt.addView(textView);
            } else if (i < 8 && i >= 4) {

                containerEt2.addView(textView);

            } else if (i < 12 && i >= 8) {

                containerEt3.addView(textView);

            } else {

                containerEt4.addView(textView);

            }

            // The index is stored as the tag, and the touch listener reads it back as an int.
            textView.setTag(i);
            textView.setOnTouchListener(onTouchListener);

        }
    }

    private OnTouchListener onTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                int tag = (int) v.getTag();
                int oldPosition = editPosition;

                // A tap goes to the first empty cell, not to the tapped one, unless all cells are
                // filled: with cells 0-1 filled and cell 2 empty, tapping cell 4 selects 2.
                editPosition = checkearbyEmpty(tag);
                if (oldPosition != editPosition) {
                    setEditPositionTextStatus(oldPosition, false);
                    setEditPositionTextStatus(editPosition, true);
                }
            }
            // Returns false so the touch is not consumed and normal handling still runs.
            return false;
        }
    };

    private MyTextWatcher myTextWatcher = new MyTextWatcher();

    private class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            // Clearing mCodeEt at the end runs this callback again with empty text; this return
            // stops that second pass.
            if (TextUtils.isEmpty(text)) {
                return;
            }

            // Each character goes into the current cell, and the cursor only moves on if the next
            // cell is empty. With 4 cells and editPosition 2, pasting "789" puts 7 in cell 2, 8 in
            // cell 3, and then 9 overwrites cell 3.
            for (int i = 0; i < text.length(); i++) {
                String ch = String.valueOf(text.charAt(i));
                if (checkJumpStatus(editPosition)) {
                    setText(ch);
                    setEditPositionTextStatus(editPosition, false);
                    ++editPosition;
                    setEditPositionTextStatus(editPosition, true);
                } else {
                    setText(ch);
                }
            }

            // Emptying the field keeps it ready for the next key, so each keystroke arrives as a
            // fresh change.
            mCodeEt.setText("");
        }
    }

    private void setListener() {
        mCodeEt.addTextChangedListener(myTextWatcher);
        mCodeEt.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN of delete is acted on, and returning true consumes it; the
                // matching up event returns false.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    onKeyDelete();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 设置高亮
     *
     * @param position
     * @param focus
     */
    private void setEditPositionTextStatus(int position, boolean focus) {
        // Indexes outside the cell range are ignored without error.
        if (position < 0 || position >= mEtNumber) {
            return;
        }
        if (focus) {
            mPwdTextViews[position].setBackgroundDrawable(mEtBackgroundDrawableFocus);
        } else {
            mPwdTextViews[position].setBackgroundDrawable(mEtBackgroundDrawableNormal);
        }
    }

    /**
     * 检查是否可以跳转
     *
     * @param nowPosition
     * @return
     */
    public boolean checkJumpStatus(int nowPosition) {

        // True only for positions 0 to mEtNumber - 2 whose next cell is empty; the last cell never
        // advances, so further characters overwrite it.
        if (nowPosition >= 0 && nowPosition < mEtNumber - 1) {
            String nextPositionString = mViewStrings[nowPosition + 1];
            if ("-1".equals(nextPositionString)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 检查是否可以跳转到上一步
     *
     * @param nowPosition
     * @return
     */
    public boolean checkJumpBackStatus(int nowPosition) {

        // Stepping back is refused at cell 0 and always allowed at the last cell; in between it is
        // allowed only when the next cell is empty.
        if (nowPosition <= 0) {
            return false;
        }
        if (nowPosition == mEtNumber - 1) {
            return true;
        }
        if (nowPosition < mEtNumber - 1) {

            String nextPositionString = mViewStrings[nowPosition + 1];
            if ("-1".equals(nextPositionString)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 检查附近的空元素
     *
     * @param position
     * @return
     */
    public int checkearbyEmpty(int position) {
        // Returns the first empty cell if there is one; when every cell is filled, it returns the
        // requested position, clamped to the last cell if out of range.
        for (int i = 0; i < mEtNumber; i++) {
            String vg = mViewStrings[i];
            if ("-1".equals(vg)) {
                return i;
            }
        }

        if (position >= 0 && position < mEtNumber) {
            return position;
        } else {
            return mEtNumber - 1;
        }
    }

    /**
     * 插入内容
     * @param value
     */
    public void setEditeText(String value) {
        // Fills cells from index 0 with visible text, one character per cell, and changes neither
        // editPosition nor the highlight.
        if (!TextUtils.isEmpty(value)) {
            //文本框中的内容
            int length = value.length();
            for (int i = 0; i < length; i++) {

                String v1 = value.charAt(i) + "";
                mViewStrings[i] = v1;
                mPwdTextViews[i].setText(v1);
            }

        }
    }

    /**
     * 输入内容
     *
     * @param obstring
     */
    private void setText(String obstring) {

        // mViewStrings is updated first, so getEditeText sees the value in both display modes.
        mViewStrings[editPosition] = obstring;
        if (mEtPwd) {
            mPwdTextViews[editPosition].drawPwd(mEtPwdRadius);
        } else {
            mPwdTextViews[editPosition].setText(obstring);
        }
    }

    /**
     * Returns an empty string unless every cell is filled.
     */
    public String getEditeText() {
        int length = mViewStrings.length;

        StringBuilder stringBuilder = new StringBuilder();

        for (String temp : mViewStrings) {

            if ("-1".equals(temp)) {
                return "";
            }
            stringBuilder.append(temp);

        }

        return stringBuilder.toString();
    }

    private void onKeyDelete() {

        //判断当前内容时候为空
        //是否可以跳转到上一步
        String nodivstring = mViewStrings[editPosition];

        // On an empty cell, delete first moves the cursor back when checkJumpBackStatus allows it,
        // then clears the cell it lands on.
        if ("-1".equals(nodivstring)) {
            //当前节点元素 为空
            int nowPosition = editPosition;
            if (checkJumpBackStatus(nowPosition)) {
                --editPosition;
                setEditPositionTextStatus(nowPosition, false);
                setEditPositionTextStatus(editPosition, true);
            }
        }

        // Clears the cell at the possibly moved editPosition. With 4 cells, 0-2 filled and
        // editPosition 3 empty, one delete moves to cell 2 and clears it.
        mViewStrings[editPosition] = "-1";
        if (mEtPwd) {
            mPwdTextViews[editPosition].clearPwd();
        }
        mPwdTextViews[editPosition].setText("");
        mPwdTextViews[editPosition].setTag(editPosition);
    }

    /**
     * 获取输入框内容
     *
     * @return
     */
    public String getInputContent() {
        // Reads the text the cells show; in password mode setText draws dots and sets no text, so
        // this can differ from getEditeText.
        StringBuilder builder = new StringBuilder();
        for (PwdTextView editText : mPwdTextViews) {
            builder.append(editText.getText().toString().trim());
        }
        return builder.toString();
    }

    /**
     * 清空输入框内容
     */
    public void clearInputContent() {
        // Returns every cell to its first state: empty, with only cell 0 shown as focused.
        for (int i = 0; i < mPwdTextViews.length; i++) {
            if (i == 0) {
                mPwdTextViews[i].setBackgroundDrawable(mEtBackgroundDrawableFocus);
            } else {
                mPwdTextViews[i].setBackgroundDrawable(mEtBackgroundDrawableNormal);
            }
            if (mEtPwd) {
                mPwdTextViews[i].clearPwd();
            }
            mPwdTextViews[i].setText("");
            mPwdTextViews[i].setTag(i);
            mViewStrings[i] = "-1";
        }
        // position and star are left as they are; the blink runnable sees the cursor move on its
        // next tick.
        editPosition = 0;
    }

    /**
     * 设置输入框数字
     *
     * @param mEtNumber
     */
    public void setEtNumber(int mEtNumber) {
        // The watcher is removed first because initUI calls setListener, which adds it again.
        this.mEtNumber = mEtNumber;
        mCodeEt.removeTextChangedListener(myTextWatcher);
        containerEt.removeAllViews();
        containerEt2.removeAllViews();
        containerEt3.removeAllViews();
        containerEt4.removeAllViews();
        editPosition = 0;
        position = 0;
        initUI();

    }

    public int getEtNumber() {
        return mEtNumber;
    }

    /**
     * 设置输入框是否为密码模式
     *
     * @param mEtPwd
     */
    public void setPwdMode(boolean mEtPwd) {
        // Only characters entered after this call follow the new mode; cells already filled keep
        // what they show.
        this.mEtPwd = mEtPwd;
    }

    /**
     * Text placed in this field goes through the watcher into the cells like typed input.
     */
    public EditText getEditText() {
        return mCodeEt;
    }

    /**
     * 设置输入框内容监听
     *
     * @param inputCompleteListener
     */
    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }


    public float dp2px(float dp, Context context) {
        // Uses the display density: 16 dp at density 2 is 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public float sp2px(float sp, Context context) {
        // Uses the scaled density, so the result also follows the user's font size setting.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
