/*
 * Form validators for phone number, verification code and password inputs. Each method checks its
 * rules in order, shows a centered toast naming the first rule that fails and returns false, or
 * returns true without a toast, so callers only need the boolean.
 */
package com.valvavia.ds.base;

import android.text.TextUtils;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;

public class PhoneCodePwdParseUtil {
    /**
     * Only emptiness and a length of exactly 11 are checked; the characters themselves are not.
     */
    public static boolean phoneParse(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("手机号码不能为空");
            return false;
        }
        if (phone.length() != 11) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请输入11位手机号");
            return false;
        }
        return true;
    }

    /**
     * Any non-empty code passes.
     */
    public static boolean codeParse(String code) {
        if (TextUtils.isEmpty(code)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("验证码不能为空");
            return false;
        }
        return true;
    }

    public static boolean pwdParse(String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("密码不能为空");
            return false;
        }
        // Lengths 6 to 16 inclusive are accepted: 5 or 17 characters fail, 6 and 16 pass.
        if (pwd.length() < 6 || pwd.length() > 16) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请输入6~16位密码");
            return false;
        }
        return true;
    }

    public static boolean againPwdParse(String pwd, String againPwd) {
        // The first password is validated first; if it fails, its own toast is shown and the
        // confirmation is never looked at. Example: 'abc123' and 'abc124' both pass the length
        // checks, then fail on equality.
        if (pwdParse(pwd)) {
            if (TextUtils.isEmpty(againPwd)) {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("重复密码不能为空");
                return false;
            }
            if (againPwd.length() < 6 || againPwd.length() > 16) {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请输入6~16位重复密码");
                return false;
            }
            if (!pwd.equals(againPwd)) {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("密码、重复密码不一致");
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Same rules as pwdParse, with messages that name the old password.
     */
    public static boolean oldPwdParse(String oldPwd) {
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("旧密码不能为空");
            return false;
        }
        if (oldPwd.length() < 6 || oldPwd.length() > 16) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请输入6~16位旧密码");
            return false;
        }
        return true;
    }

    public static boolean newPwdParse(String newPwd) {
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("新密码不能为空");
            return false;
        }
        if (newPwd.length() < 6 || newPwd.length() > 16) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请输入6~16位新密码");
            return false;
        }
        return true;
    }

    public static boolean againNewPwdParse(String newPwd, String againNewPwd) {
        // Mirrors againPwdParse for the new password, with its own mismatch message.
        if (newPwdParse(newPwd)) {
            if (TextUtils.isEmpty(againNewPwd)) {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("重复密码不能为空");
                return false;
            }
            if (againNewPwd.length() < 6 || againNewPwd.length() > 16) {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请输入6~16位重复密码");
                return false;
            }
            if (!newPwd.equals(againNewPwd)) {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("新密码、重复密码不一致");
                return false;
            }
        } else {
            return false;
        }
        return true;
    }
}
