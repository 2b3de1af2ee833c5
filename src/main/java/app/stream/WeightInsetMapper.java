/*
 * Registers weightSum as a float and contentInsetEndWithActions as an int with a view inspector
 * PropertyMapper, returning the ids the mapper assigns.
 */
package app.stream;

import android.view.inspector.PropertyMapper;

public final class WeightInsetMapper {

    public static int readWeightSum(PropertyMapper propertyMapper) {
        return propertyMapper.mapFloat("weightSum", android.R.attr.weightSum);
    }

    public static int readContentInsetEndWithActions(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("contentInsetEndWithActions", com.evvitor.poultryexpert.R.attr.contentInsetEndWithActions);
    }

}
