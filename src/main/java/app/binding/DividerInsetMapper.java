package app.binding;

import android.view.inspector.PropertyMapper;

public final class DividerInsetMapper {

    /**
     * divider is mapped as an object value, and the inset as an int. Both return the mapper's id.
     */
    public static int readDivider(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("divider", 2130968924);
    }

    public static int readContentInsetLeft(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("contentInsetLeft", 2130968823);
    }
}
