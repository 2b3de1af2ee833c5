/*
 * Registers orientation as an int enum, whose value names come from the given IntFunction, and
 * contentInsetEnd as an int with a view inspector PropertyMapper.
 */
package app.stream;

import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public final class OrientationInsetMapper {

    public static int readOrientation(PropertyMapper propertyMapper, IntFunction<String> resourceIds) {
        int propertyId = android.R.attr.orientation;
        return propertyMapper.mapIntEnum("orientation", propertyId, resourceIds);
    }

    public static int readContentInsetEnd(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("contentInsetEnd", com.evvitor.poultryexpert.R.attr.contentInsetEnd);
    }
}
