// Stand-in for a PhonePe Intent SDK internal type (the SDK is not served on Maven Central),
// under the name the decompiled code imports: a model backed by a JSON object.
package model;

import org.json.JSONException;
import org.json.JSONObject;

import factory.ModelFactory;

public class JsonModel {
    protected JSONObject json = new JSONObject();

    /** The model of type made from json, or null when json is not a JSON object. */
    public static <T extends JsonModel> T fromJsonString(String json, ModelFactory factory, Class<T> type) {
        try {
            JSONObject object = new JSONObject(json);
            T model = factory.create(type);
            model.json = object;
            return model;
        } catch (JSONException | RuntimeException e) {
            return null;
        }
    }

    /** The raw value under key (String, JSONObject, JSONArray, Number, Boolean) or null. */
    public Object get(String key) {
        return json.opt(key);
    }
}
