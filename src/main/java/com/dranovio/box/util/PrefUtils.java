/*
 * Thin wrappers over the default SharedPreferences. Each write opens an editor and commits with
 * apply, and the overloads without a Context use MainApp's main context.
 */
package com.dranovio.box.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dranovio.box.modules.MainApp;

/**
 * @Description: SharedPreferences 工具类
 */

public class PrefUtils {

    public static void putString(String key,String value,Context context){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor=preferences.edit();
        editor.putString(key,value);
        // apply makes the new value visible to reads from memory right away, while the disk write
        // happens in the background.
        editor.apply();
    }

    public static String getString2(String key,Context context){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key reads as an empty string, never null.
        return preferences.getString(key,"");
    }

    public static void removeKey(String key,Context context){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor=preferences.edit();
        editor.remove(key);
        editor.apply();
    }

    public static String getString3(String key){
        return getString2(key, MainApp.getMainContext());
    }
    public static void putBoolean(String key, boolean value, Context context){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    public static boolean getBoolean2(String key,Context context){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing boolean defaults to true, so an unset flag reads as enabled.
        return preferences.getBoolean(key,true);
    }

    public static void putString(String key,String value){
        putString(key,value,MainApp.getMainContext());
    }
    public static void putBoolean(String key, boolean value){
        putBoolean(key,value,MainApp.getMainContext());
    }

    public static void putInt(String key, int value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MainApp.getMainContext());
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(key, value);
        edit.apply();
    }

    public static boolean getBoolean3(String key){
        return getBoolean2(key,MainApp.getMainContext());
    }

}
