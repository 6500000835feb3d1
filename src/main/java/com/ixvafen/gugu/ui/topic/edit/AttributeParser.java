/*
 * Reads the attributes of the element being opened by reaching, through reflection, into private
 * fields of the XMLReader's class: its new element, that element's attribute holder, and the
 * holder's data array and count. It returns a name-to-value map, which stays empty if a field is
 * missing or cannot be accessed, because those two exceptions are only printed.
 */
package com.ixvafen.gugu.ui.topic.edit;

import android.text.Editable;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.XMLReader;

public class AttributeParser {
    public static Map<String, String> parseAttributes(String tag, Editable output, XMLReader xmlReader) {

        Map<String, String> map = new HashMap<>();

        try {
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);

            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            Object atts = attsField.get(element);

            Field dataField = atts.getClass().getDeclaredField("data");
            dataField.setAccessible(true);
            String[] data = (String[]) dataField.get(atts);

            Field lengthField = atts.getClass().getDeclaredField("length");
            lengthField.setAccessible(true);
            int len = (int) lengthField.get(atts);

            // For example, the third attribute (i = 2) takes its name from data[11] and its value
            // from data[14]; if a name repeats, the later value wins.
            for (int i = 0; i < len; i++) {
                // 每个属性在 data 中占 5 个位置：第 1 位是属性名，第 4 位是属性值
                map.put(data[i * 5 + 1], data[i * 5 + 4]);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return map;
    }
}
