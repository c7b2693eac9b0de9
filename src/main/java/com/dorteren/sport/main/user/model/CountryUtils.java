/*
 * Builds a province-to-cities table from the citylist.json asset. readCityJson loads the text, and
 * loadCities walks a JSON array of objects that map province names to arrays of city objects.
 * parseCities turns each such array into a list of names. Everything goes into the static
 * provinceCities map, which is never cleared and is itself what loadCities returns. Parse errors
 * are logged or printed and then swallowed.
 */
package com.dorteren.sport.main.user.model;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hl.libary.utils.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountryUtils {
    /**
     * 所有省及其属于的城市
     */
    public static Map<String, List<String>> provinceCities = new LinkedHashMap<>();


    /**
     * 加载所有城市及其属地
     *
     * @param context Context 上下文
     * @return Map<String> 各省及其所属城市
     */
    public static Map<String, List<String>> loadCities(Context context) {
        String json = readCityJson(context);
        try {
            // If the asset could not be read, the string is empty and the JSONArray constructor
            // throws JSONException. The method then returns the map unchanged.
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                Iterator<String> iterator = object.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    if (!StringUtils.isEmpty(key)) {
                        Log.d("country", key + "province");
                        String allCitys = object.get(key).toString();
                        JSONArray citysJsonAray = new JSONArray(allCitys);
                        Log.d("citys", citysJsonAray.toString());
                        parseCities(key, citysJsonAray);
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();

        }
        Log.d("country", "最终解析完成" + provinceCities.size());
        return provinceCities;
    }

    public static String lastKey(JSONObject jsonObject) {
        Iterator<String> iterator = jsonObject.keys();
        String lastKey = null;
        while (iterator.hasNext()) {
            lastKey = iterator.next();

        }
        return lastKey;

    }

    /**
     * 解析城市
     */
    public static List<String> parseCities(String province, JSONArray citys) {
        List<String> cityList = new ArrayList<>();
        Log.d("country", "开始解析====" + " province:" + province + "===== citys ->" + citys.toString());
        try {
            for (int i = 0; i < citys.length(); i++) {
                JSONObject object = citys.getJSONObject(i);
                // Only the last key that the iterator yields for each city object is kept as the
                // city name; an empty object adds null to the list.
                String key = lastKey(object);
                Log.d("country", "province====" + key);
                cityList.add(key);
            }
        } catch (Exception e) {
            Log.d("country", "error" + e.getMessage());
        }
        provinceCities.put(province, cityList);
        Log.d("country", "解析完成====" + " province:" + province + "=====->citys:" + cityList.size());
        return cityList;
    }

    /**
     * 从assets文件夹中读取省市数据
     *
     * @param context Context
     * @return String
     */
    public static String readCityJson(Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open("citylist.json")));
            String line;
            while ((line = bf.readLine()) != null) {
                // Lines are joined with no separator, so line breaks are dropped; a failed open
                // leaves the builder empty.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

}
