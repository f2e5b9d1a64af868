package com.peltara.library.uilibs;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;

/**
 * Small helpers shared by the views and the app.
 */
public class Utils {

    public static int getColor(Context context, @ColorRes int id) {
        return ContextCompat.getColor(context, id);
    }

    /**
     * Reads a (private) field declared by cls from target; null when it cannot be read.
     */
    public static Object getFieldValue(Class<?> cls, Object target, String fieldName) {
        try {
            Field field = cls.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(target);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes a (private) field declared by cls on target; returns false when it cannot be written.
     */
    public static boolean setFieldValue(Class<?> cls, Object target, String fieldName, Object value) {
        try {
            Field field = cls.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(target, value);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
