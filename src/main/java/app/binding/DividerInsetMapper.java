/*
 * Registers the divider (as an object) and contentInsetLeft (as an int) with a view inspector
 * PropertyMapper, returning the ids the mapper assigns.
 */
package app.binding;

import android.view.inspector.PropertyMapper;

public final class DividerInsetMapper {

    public static int readDivider(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("divider", com.evvitor.poultryexpert.R.attr.divider);
    }

    public static int readContentInsetLeft(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("contentInsetLeft", com.evvitor.poultryexpert.R.attr.contentInsetLeft);
    }
}
