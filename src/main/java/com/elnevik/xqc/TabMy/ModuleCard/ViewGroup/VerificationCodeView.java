/*
 * A code-entry box: one hidden EditText takes the keystrokes, and each character is moved into the
 * codes array and into the cell at currentIndex, after which the EditText is emptied again. The
 * constructor reads the styled attributes and then buildCodeViews makes one CodeItemView per slot,
 * placing four per container row. Every slot starts as "-1", which means empty. deleteCode steps
 * back and clears a slot, and getEditeText returns the joined code only once no slot is empty.
 * setEtNumber rebuilds every cell for a new length.
 */
package com.elnevik.xqc.TabMy.ModuleCard.ViewGroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valvavia.ds.R;

import app.client.main.mine.card.widget.CodeItemView;
import app.client.main.mine.card.widget.CodeKeyListener;
import app.client.main.mine.card.widget.CodeTouchListener;
import app.client.main.mine.card.widget.KeyboardTask;

/**
 * 输入验证码的自定义控件
 */
public class VerificationCodeView extends RelativeLayout {
    public EditText inputEditText;

    /**
     * Rows of cells: indices 0-3 go in containerOne, 4-7 in containerTwo, 8-11 in containerThree,
     * and every index from 12 up goes in containerFour.
     */
    public LinearLayout containerOne,containerTwo,containerThree,containerFour;

    // 验证码个数
    public int codeLength;
    // 验证码数组
    public String[] codes;

    public Drawable dividerDrawable;
    public float textSize;
    public int textColor;
    public int itemHeight;
    public Drawable focusBackground;
    public Drawable filledBackground;
    public Drawable normalBackground;

    // 是否为密码模式
    public boolean passwordMode;
    // 当密码模式时，密码点的大小
    public float maskSize;

    public CodeItemView[] codeViews;
    /**
     * Index of the cell that takes the next character. The text watcher moves it forward,
     * deleteCode moves it back, and setEtNumber resets it to 0 to match the focus background that
     * buildCodeViews gives cell 0.
     */
    public int currentIndex = 0;
    public CodeTextWatcher inputWatcher = new CodeTextWatcher();


    public Handler handler;
    public Runnable keyboardTask;

    public boolean complete = false;

    public int pendingIndex = 0;

    // 接受一个MotionEvent,返回值是一个boolean类型,true→代表本次MotionEvent是消费过的本次MotionEvent不再向下传递FALSE→代表本次MotionEvent未被消费(本次MotionEvent不作为onTouch的返回值),未被消费的MotionEvent可以交给系统的OnClickListener和onTouchEvent来处理
    public OnTouchListener touchListener = new CodeTouchListener(this);

    /***************************** 接口和内部类【start】 *****************************/

    /**
     * 输入完成时候回调接口
     */
    public interface InputCompleteListener {
    }

    /**
     * 监听验证码输入的状态
     */
    private class CodeTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each character goes into the current cell. The index moves on only while the next
            // slot is still "-1", so once the last cell is reached any further characters
            // overwrite it. Example: 4 empty slots, index 0, pasted "12": '1' fills slot 0 and
            // moves to 1, then '2' fills slot 1 and moves to 2.
            String inputContent = s.toString();
            if (!TextUtils.isEmpty(inputContent)) {
                for (int i = 0; i < inputContent.length(); i++) {
                    String item = inputContent.charAt(i) + "";
                    if (isNextEmpty(currentIndex)) { //下一个为空，自动跳转至 下一个 输入框
                        setText(item);
                        updateItemBackground(currentIndex, false);
                        currentIndex++;
                        updateItemBackground(currentIndex, true);
                    } else { //下一个不为空，停留在当前 输入框
                        setText(item);
                    }
                }
                // Emptying the EditText fires afterTextChanged again with empty text, which the
                // isEmpty check ignores. It also keeps the LengthFilter from ever blocking the
                // next key.
                inputEditText.setText("");
            }
        }
    }

    /**
     * 获取验证码输入的内容
     */
    public String getEditeText() {
        int len = codes.length;
        StringBuilder result = new StringBuilder();
        for (String code : codes) {

            // Returns an empty string as soon as any slot is still "-1", so a partly typed code is
            // never returned.
            if ("-1".equals(code)) {  //"-1" 代表未输入
                return "";
            } else {
                result.append(code);
            }
        }
        return result.toString();
    }

    public int getEtNumber(){
        return codeLength;
    }

    /**
     * 获取各输入框中显示的内容
     */
    public String getInputContent() {
        StringBuilder result = new StringBuilder();
        for (CodeItemView item : codeViews) {
            // Reads what the cells show, not codes. In password mode setText never puts the
            // character into the cell, so this can differ from getEditeText.
            result.append(item.getText().toString().trim());
        }
        return result.toString();
    }


    /**
     * 设置输入完成监听
     *
     * @param listener
     */
    public void setInputCompleteListener(InputCompleteListener listener) {
    }
    /***************************** 接口和内部类【end】 *****************************/

    //构造函数
    public VerificationCodeView(Context context) {
        this(context, null, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //LayoutInflater加载到内存
        LayoutInflater.from(context).inflate(R.layout.view_identifying_code, this);
        containerOne = findViewById(R.id.container_et);
        containerTwo = findViewById(R.id.container_et2);
        containerThree= findViewById(R.id.container_et3);
        containerFour = findViewById(R.id.container_et4);
        inputEditText = findViewById(R.id.et_code_single);

        //"VerificationCodeView"使用
        TypedArray a = context.obtainStyledAttributes(attrs, com.elnevik.xqc.R.styleable.VerificationCodeView,
                defStyleAttr, 0);

        // Attributes are read by their position in the styleable array. If missing, codeLength
        // falls back to 1, itemHeight to 42 px, textSize to 16dp converted to px, textColor to
        // opaque black and maskSize to 0.
        codeLength = a.getInteger(4, 1);
        itemHeight = a.getDimensionPixelSize(9, 42);
        dividerDrawable = a.getDrawable(3);
        textSize = a.getDimensionPixelSize(8,
                (int) dpToPx(16, context));
        textColor = a.getColor(7, 0xFF000000);
        focusBackground = a.getDrawable(0);
        filledBackground = a.getDrawable(1);
        normalBackground = a.getDrawable(2);
        passwordMode = a.getBoolean(5, false);
        maskSize = a.getDimensionPixelSize(6, 0);
        a.recycle();

        // Only the divider, focus and normal drawables get a default here; filledBackground stays
        // null when the attribute is missing.
        if (dividerDrawable == null) {
            dividerDrawable = context.getResources().getDrawable(R.drawable.shape_divider_identifying);
        }
        if (focusBackground == null) {
            focusBackground = context.getResources().getDrawable(R.drawable.shape_icv_et_bg_focus);
        }
        if (normalBackground == null) {
            normalBackground = context.getResources().getDrawable(R.drawable.shape_icv_et_bg_normal);
        }

        // Must run after the attributes above are read, because building the cells uses their
        // sizes, colours and drawables.
        buildCodeViews();

        // 初始化键盘操作队列
        handler = new Handler();
        keyboardTask = new KeyboardTask(this);
    }

    /**
     * 构建验证码显示View
     */
    public final void buildCodeViews() {
        Context context = getContext();
        // Cells are half as wide as itemHeight and itemHeight tall, so 42 px gives 21x42 cells.
        int number = codeLength;
        int width = itemHeight;
        Drawable divider = dividerDrawable;

        // The EditText only gathers keys, and its length filter caps it at codeLength characters.
        inputEditText.setCursorVisible(false);
        //使用 设置的codeLength 限制输入长度
        inputEditText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(number)
        });


        // Gives the divider bounds equal to its minimum size before it is shared by all four rows.
        if (divider != null) {
            divider.setBounds(
                    0, 0, divider.getMinimumWidth(), divider.getMinimumHeight()
            );

            containerOne.setDividerDrawable(divider);
            containerTwo.setDividerDrawable(divider);
            containerThree.setDividerDrawable(divider);
            containerFour.setDividerDrawable(divider);
        }

        // Both arrays are made anew on each build, which drops any earlier code and cells.
        codeViews = new CodeItemView[number];
        codes = new String[number];
        for (int i = 0; i < codeViews.length; i++) {
            CodeItemView item = new CodeItemView(context);
            item.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            item.setTextColor(textColor);
            item.setWidth(width / 2);
            item.setHeight(width);
            if (i == 0) {
                item.setBackgroundDrawable(focusBackground);
            } else {
                item.setBackgroundDrawable(normalBackground);
            }
            item.setGravity(Gravity.CENTER);
            // Cells cannot take focus, so key input stays with the hidden EditText.
            item.setFocusable(false);
            codeViews[i] = item;
            codes[i] = "-1";
        }

        for (int i = 0, len = codeViews.length; i < len; i++) {
            CodeItemView item = codeViews[i];
            // 每个容器放4个输入框
            if(i<4){
                containerOne.addView(item);
            }else if(i<8&&i>=4){
                containerTwo.addView(item);
            }else if(i<12&&i>=8){
                containerThree.addView(item);
            }else {
                containerFour.addView(item);
            }
            // The tag stores the cell's index; deleteCode sets it again for the cell it clears.
            item.setTag(i);
            //设置监听器
            item.setOnTouchListener(touchListener);
        }

        // The watcher is added on each build, which is why setEtNumber removes it first; otherwise
        // two watchers would handle each character. setOnKeyListener just replaces the earlier
        // listener.
        inputEditText.addTextChangedListener(inputWatcher);
        inputEditText.setOnKeyListener(new CodeKeyListener(this));
    }

    /**
     * 获取EditText
     */
    public EditText getEditText() {
        return inputEditText;
    }

    /**
     * 获取当前应该输入的位置
     */
    private int getEditePosition() {
        if ("-1".equals(codes[currentIndex])) {
            return currentIndex + codeLength;
        }
        return currentIndex;
    }

    /**
     * 删除当前位置的验证码，当前位置为空时先回退到上一个
     */
    public static void deleteCode(VerificationCodeView view) {
        // When the current slot is empty it first steps back one, if canAdvance allows, and then
        // clears the slot at the possibly new index. Example: codes ["1","2","-1","-1"] at index
        // 2: slot 2 is empty and slot 3 is "-1", so it moves to 1 and clears "2". At index 0 it
        // only clears slot 0.
        if ("-1".equals(view.codes[view.currentIndex])) {
            int previous = view.currentIndex;
            if (view.canAdvance(previous)) {
                view.currentIndex--;
                view.updateItemBackground(previous, false);
                view.updateItemBackground(view.currentIndex, true);
            }
        }
        int index = view.currentIndex;
        view.codes[index] = "-1";
        view.codeViews[index].setText("");
        view.codeViews[view.currentIndex].setTag(view.currentIndex);
    }

    /**
     * 弹出键盘
     */
    public void showKeyboard() {
        // Queues keyboardTask on this thread's looper; hideKeyboard only cancels a post that has
        // not run yet.
        handler.post(keyboardTask);
    }

    public void hideKeyboard() {
        handler.removeCallbacks(keyboardTask);
    }

    /**
     * 根据输入的下标位置，查找验证码应该输入的位置
     */
    public int findTargetIndex(int currentIndex) {
        // Returns the first empty slot. If none is empty it keeps a valid index or clamps it: with
        // 4 slots all filled, 2 stays 2 and 7 becomes 3.
        for (int i = 0; i < codeLength; i++) {
            if ("-1".equals(codes[i])) {
                return i;
            }
        }
        if (currentIndex >= 0 && currentIndex < codeLength) {
            return currentIndex;
        } else {
            return codeLength - 1;
        }
    }

    public float dpToPx(float dp, Context context){
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public boolean isNextEmpty(int currentIndex) {
        // False for the last index and for any out-of-range index, which keeps the watcher on the
        // last cell.
        if (currentIndex >= 0 && currentIndex < codeLength - 1) {
            return "-1".equals(codes[currentIndex + 1]);
        }
        return false;
    }

    public boolean canAdvance(int currentIndex) {
        // True at the last index (unless it is 0) or when the next slot is empty, and always false
        // at index 0, so deleteCode never steps below 0.
        if (currentIndex > 0 && currentIndex == codeLength - 1) {
            //最后一个
            return true;
        } else if (currentIndex > 0 && currentIndex < codeLength - 1) {
            return "-1".equals(codes[currentIndex + 1]);
        } else {
            return false;
        }
    }

    /**
     * Set the background images depending on the focused state
     *
     * @param index         code item which focused state has changed
     * @param hasFocusState the new focused state
     */
    public final void updateItemBackground(int index, boolean hasFocusState) {
        // Ignores indices outside the cells, so callers may pass currentIndex without checking it.
        if (index < 0 || index >= codeLength) {
            return;
        }
        if (hasFocusState) {
            codeViews[index].setBackgroundDrawable(focusBackground);
        } else {
            codeViews[index].setBackgroundDrawable(normalBackground);
        }
    }

    private void setText(String text) {
        codes[currentIndex] = text;
        if (passwordMode) {
            // In password mode the cell shows a mask of maskSize, while codes still keeps the real
            // character.
            codeViews[currentIndex].setMaskText(maskSize);
        } else {
            codeViews[currentIndex].setText(text);
        }
    }

    //一次设置全部PersonCode
    public void  setEditeText(String str){
        // Fills slots from index 0 but does not move currentIndex or change any cell backgrounds.
        if(!TextUtils.isEmpty(str)){
            //循环设置
            int len =str.length();
            for(int i=0;i<len;i++){
                String item = str.charAt(i)+"";
                codes[i] = item;
                codeViews[i].setText(item);

            }
        }
    }

    /**
     * 设置验证码
     */
    public void setEtNumber(int codeLength) {
        this.codeLength = codeLength;

        // Detaching the watcher and emptying the rows has to come before buildCodeViews, which
        // adds both again.
        inputEditText.removeTextChangedListener(inputWatcher);
        containerOne.removeAllViews();
        containerTwo.removeAllViews();
        containerThree.removeAllViews();
        containerFour.removeAllViews();
        currentIndex = 0;
        //创建codeView
        buildCodeViews();
    }


    /**
     * 设置密码模式
     */
    public void setPwdMode(boolean pwdMode) {
        // Affects only characters typed later; cells already filled keep what they show.
        passwordMode = pwdMode;
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // A wrap_content-style AT_MOST height is replaced by an exact 50dp height.
        if (heightMode == MeasureSpec.AT_MOST) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) dpToPx(50, getContext()), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
