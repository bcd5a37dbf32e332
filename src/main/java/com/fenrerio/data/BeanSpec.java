package com.fenrerio.data;

import com.fenrerio.data.sc.BooleanArrayStringConverter;
import com.fenrerio.data.sc.BooleanStringConverter;
import com.fenrerio.data.sc.ByteArrayStringConverter;
import com.fenrerio.data.sc.ByteStringConverter;
import com.fenrerio.data.sc.CharacterArrayStringConverter;
import com.fenrerio.data.sc.CharacterStringConverter;
import com.fenrerio.data.sc.DoubleArrayStringConverter;
import com.fenrerio.data.sc.DoubleStringConverter;
import com.fenrerio.data.sc.FloatArrayStringConverter;
import com.fenrerio.data.sc.FloatStringConverter;
import com.fenrerio.data.sc.IntegerArrayStringConverter;
import com.fenrerio.data.sc.IntegerStringConverter;
import com.fenrerio.data.sc.LongArrayStringConverter;
import com.fenrerio.data.sc.LongStringConverter;
import com.fenrerio.data.sc.ShortArrayStringConverter;
import com.fenrerio.data.sc.ShortStringConverter;
import com.fenrerio.data.sc.StringArrayStringConverter;
import com.fenrerio.data.sc.StringConverter;
import com.fenrerio.data.sc.StringStringConverter;
import com.fenrerio.data.sc.TypeArrayStringConverter;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.jostraca.util.Internal;

/**
 * Specification mechanism for a bean class that defines the read/write properties,
 * along with an appropriate {@link com.fenrerio.data.sc.StringConverter} for each
 * property.
 * <p>
 * This class accomplishes the following:
 * <UL>
 * <LI>indicate which properties are read only properties, and which are read/write</LI>
 * <LI>defines a naming terminology for identifying specific properties</LI>
 * <LI>associates a {@link com.fenrerio.data.sc.StringConverter} with a property</LI>
 * <LI>builds the association automatically if not specified</LI>
 * <LI>uses that association to force values to and from string representation</LI>
 * <LI>possible convenience for introspection based on Bean design patterns</LI>
 * </UL>
 * </p>
 *
 */
public class BeanSpec {

    /**
     * Property name to {@link com.fenrerio.data.sc.StringConverter} map.
     */
    protected HashMap iStringConverterMap = new HashMap();

    /**
     * The bean class to which this specification applies.
     */
    protected Class iBeanClass = null;

    /**
     * Property name to set method map. No methods are null because of the way this
     * map is built.
     */
    protected HashMap iSetMethodMap = new HashMap();

    /**
     * Property name to get method map. No methods are null because of the way this
     * map is built.
     */
    protected HashMap iGetMethodMap = new HashMap();

    /**
     * The separator character inside an array.
     */
    protected char iSepChar = ':';

    /**
     * The escape character inside an array.
     */
    protected char iEscChar = '\\';

    /**
     * Maps the native Java class or array name to the appropriate
     * {@link com.fenrerio.data.sc.StringConverter}.
     */
    protected static HashMap sStringConverterClassMap = new HashMap();

    /**
     * Keys are the array names whose converters must run in native mode. The values are never
     * read; only the presence of a key counts.
     */
    protected static HashMap sNativeArrayNameMap = new HashMap();

    static {

        // ---- Objects

        // Boolean
        sStringConverterClassMap.put("java.lang.Boolean", BooleanStringConverter.class);

        // Integer
        sStringConverterClassMap.put("java.lang.Integer", IntegerStringConverter.class);

        // Short
        sStringConverterClassMap.put("java.lang.Short", ShortStringConverter.class);
        
        // Long
        sStringConverterClassMap.put("java.lang.Long", LongStringConverter.class);
        
        // Float
        sStringConverterClassMap.put("java.lang.Float", FloatStringConverter.class);
        
        // Double
        sStringConverterClassMap.put("java.lang.Double", DoubleStringConverter.class);
        
        // Byte
        sStringConverterClassMap.put("java.lang.Byte", ByteStringConverter.class);
        
        // Character
        sStringConverterClassMap.put("java.lang.Character", CharacterStringConverter.class);
        
        // String
        sStringConverterClassMap.put("java.lang.String", StringStringConverter.class);
        
        // ---- Object arrays
        
        // Boolean
        sStringConverterClassMap.put("java.lang.Boolean/array", BooleanArrayStringConverter.class);
        
        // Integer
        sStringConverterClassMap.put("java.lang.Integer/array", IntegerArrayStringConverter.class);

        // Short
        sStringConverterClassMap.put("java.lang.Short/array", ShortArrayStringConverter.class);

        // Long
        sStringConverterClassMap.put("java.lang.Long/array", LongArrayStringConverter.class);

        // Float
        sStringConverterClassMap.put("java.lang.Float/array", FloatArrayStringConverter.class);

        // Double
        sStringConverterClassMap.put("java.lang.Double/array", DoubleArrayStringConverter.class);

        // Byte
        sStringConverterClassMap.put("java.lang.Byte/array", ByteArrayStringConverter.class);

        // Character
        sStringConverterClassMap.put("java.lang.Character/array", CharacterArrayStringConverter.class);

        // String
        sStringConverterClassMap.put("java.lang.String/array", StringArrayStringConverter.class);
        
        // ---- Native types

        // boolean
        sStringConverterClassMap.put("boolean", BooleanStringConverter.class);
        
        // int
        sStringConverterClassMap.put("int", IntegerStringConverter.class);
        
        // short
        sStringConverterClassMap.put("short", ShortStringConverter.class);
        
        // long
        sStringConverterClassMap.put("long", LongStringConverter.class);
        
        // float
        sStringConverterClassMap.put("float", FloatStringConverter.class);
        
        // double
        sStringConverterClassMap.put("double", DoubleStringConverter.class);
        
        // byte
        sStringConverterClassMap.put("byte", ByteStringConverter.class);
        
        // char
        sStringConverterClassMap.put("char", CharacterStringConverter.class);

        // ---- Native type arrays
        
        // boolean
        sStringConverterClassMap.put("boolean/array", BooleanArrayStringConverter.class);
        
        // int
        sStringConverterClassMap.put("int/array", IntegerArrayStringConverter.class);
        
        // short
        sStringConverterClassMap.put("short/array", ShortArrayStringConverter.class);
        
        // long
        sStringConverterClassMap.put("long/array", LongArrayStringConverter.class);
        
        // float
        sStringConverterClassMap.put("float/array", FloatArrayStringConverter.class);
        
        // double
        sStringConverterClassMap.put("double/array", DoubleArrayStringConverter.class);
        
        // byte
        sStringConverterClassMap.put("byte/array", ByteArrayStringConverter.class);
        
        // char
        sStringConverterClassMap.put("char/array", CharacterArrayStringConverter.class);

        // ---- Array names whose converters work with native type arrays.
        sNativeArrayNameMap.put("boolean/array", "");
        sNativeArrayNameMap.put("int/array", "");
        sNativeArrayNameMap.put("short/array", "");
        sNativeArrayNameMap.put("long/array", "");
        sNativeArrayNameMap.put("float/array", "");
        sNativeArrayNameMap.put("double/array", "");
        sNativeArrayNameMap.put("byte/array", "");
        sNativeArrayNameMap.put("char/array", "");
        
    }  // static

    /**
     * Creates an unfilled instance. All attributes are defaulted.
     */
    public BeanSpec() {
    }

    /**
     * Create instance directly with Bean Class. All attributes are defaulted
     * except for the Bean class.
     * @param pBeanClass The bean class to inspect.
     * @see #setStringConverterMap(Map)
     * @see #setDelimiters(char,char)
     */
    public BeanSpec(Class pBeanClass) {
        // The getter and setter maps are built at once, using the default delimiters ':' and '\\'.
        prepareBeanClass(pBeanClass);
    }

    /**
     * Create instance directly with Bean Class along with the delimiter characters.
     * The delimiters affect how arrays are handled.
     * @param pBeanClass The bean class to inspect.
     * @param pSepChar The separator character inside an array.
     * @param pEscChar The escape character inside an array.
     * @see #setStringConverterMap(Map)
     */
    public BeanSpec(Class pBeanClass, char pSepChar, char pEscChar) {

        // Must run before prepareBeanClass. During the build each array converter receives the
        // current iSepChar and iEscChar, so setting delimiters afterwards would leave the
        // converters on the defaults.
        setDelimiters(pSepChar, pEscChar);

        prepareBeanClass(pBeanClass);
    }

    /**
     * Create instance directly with Bean Class along with the stringConverterMap.
     * @param pBeanClass The bean class to inspect.
     * @param pStringConverterMap The map used to explicitly specify a StringConverter
     * for properties.
     * @see #setDelimiters(char,char)
     */
    public BeanSpec(Class pBeanClass, Map pStringConverterMap) {

        // Must run before prepareBeanClass. setStringConverterMap replaces the whole map, so
        // calling it after the build would drop every converter the build created. Properties
        // listed here are skipped by handleStringConverter and keep the given converter.
        setStringConverterMap (pStringConverterMap);

        prepareBeanClass(pBeanClass);
    }

    /**
     * Create instance directly with Bean Class along with the stringConverterMap
     * and delimiters. The delimiters affect how arrays are handled.
     * @param pBeanClass The bean class to inspect.
     * @param pStringConverterMap The map used to explicitly specify a StringConverter
     * for properties.
     * @param pSepChar The separator character inside an array.
     * @param pEscChar The escape character inside an array.
     */
    public BeanSpec(Class pBeanClass, Map pStringConverterMap,
                    char pSepChar, char pEscChar) {

        // The explicit map and the delimiters both have to be in place before the build reads
        // them.
        setStringConverterMap (pStringConverterMap);

        setDelimiters(pSepChar, pEscChar);

        prepareBeanClass(pBeanClass);
    }

    /**
     * Return the bean class to which this specification is associated.
     * A null return value would be returned only if this instance was
     * never set.
     */
    public Class getBeanClass() {
        // Null when the no-arg constructor was used, since only prepareBeanClass assigns it.
        return iBeanClass;
    }

    /**
     * Return all the setter method property names.
     */
    public String[] getSetterNames() {

        // Names are the method names without the prefix, case kept as is. For example, setName
        // gives "Name", not "name".
        ArrayList result = new ArrayList();
        Iterator i = iSetMethodMap.keySet().iterator();
        while(i.hasNext()) {
            result.add(i.next());
        }
        // HashMap key order is not fixed, so the names are sorted to give callers a stable order.
        Collections.sort(result);
        return (String[])result.toArray(new String[result.size()]);
    }

    /**
     * Return all the getter method property names.
     */
    public String[] getGetterNames() {

        ArrayList result = new ArrayList();
        Iterator i = iGetMethodMap.keySet().iterator();
        while(i.hasNext()) {
            result.add(i.next());
        }
        Collections.sort(result);
        return (String[])result.toArray(new String[result.size()]);
    }

    /**
     * Uses the StringConverter property matching the property name to
     * convert the incoming String into an Object that is forced onto
     * the setter method parameters.
     * @param pObject The Bean to set the property on.
     * @param pPropName The property name.
     * @param pStringValue The String value.
     * @param pNullState Indicates whether or not nulls are explicitly processed.
     */
    public void setStringValue(Object pObject, String pPropName, String pStringValue,
                               boolean pNullState) {

        Method method = null;
        Object args = null;

        try {

            // A property with no setter is ignored silently: nothing is converted or invoked.
            if (iSetMethodMap.containsKey(pPropName)) {

                // With no converter for the property the raw String (or "" for null) is passed, so
                // the setter must take a String. Otherwise invoke throws IllegalArgumentException.
                args = makeObject(pPropName, pStringValue, pNullState);
                method = (Method) iSetMethodMap.get(pPropName);
                // args has static type Object, so it is passed as the single argument, even when
                // the converter returns an array.
                method.invoke(pObject, args);
            }

        }catch(DataException e) {
            // Caught ahead of the generic handler so converter errors keep their own code and are
            // not wrapped a second time.
            throw e; // no changes needed

        }catch(IllegalArgumentException e) {

            // Reached when the argument type does not fit the setter or pObject is not an instance
            // of the bean class.
            throw new DataException(DataException.CODE_invoke_method,
            new String[] {
                "object", String.valueOf(pObject),
                "method", null==method ? "[unknown]" : method.getName(),
                "args", String.valueOf(args)
            }, e);

        }catch(Exception e) {

            // Covers exceptions thrown inside the setter (as InvocationTargetException), access
            // failures and a null pObject.
            throw new DataException(DataException.CODE_internal_exception, e);
        }
    }

    /**
     * Uses the StringConverter property matching the property name to
     * convert the outgoing Object value to a String representation.
     * <p>
     * If there is no entry in the getter method map using the pPropName
     * value as a key, a StringConverter will not be used and
     * the String return value will be the zero length String, "". No exception
     * will be thrown.
     * </p>
     * @param pObject The Bean to read the property from.
     * @param pPropName The property name.
     * @param pNullState Indicates whether or not nulls are explicitly processed.
     */
    public String getStringValue(Object pObject, String pPropName,
                                 boolean pNullState) {

        Method method = null;

        try{

            // An unknown property gives "" rather than null or an exception.
            String result = "";

            if (iGetMethodMap.containsKey(pPropName)) {

                method = (Method) iGetMethodMap.get(pPropName);
                // With no converter, the getter result is turned into a String with toString, and
                // null gives "".
                result = makeString(pPropName, method.invoke(pObject), pNullState);
            }
            return result;

        }catch(DataException e) {
            throw e; // no changes needed
            
        }catch(IllegalArgumentException e) {
            
            throw new DataException(DataException.CODE_invoke_method,
            new String[] {
                "object", String.valueOf(pObject),
                "method",  null==method ? "[unknown]" : method.getName(),
                "args", ""
            }, e);

        }catch(Exception e) {

            throw new DataException(DataException.CODE_internal_exception, e);
        }
    }

    public String toString() {

        StringBuffer sb = new StringBuffer("[BeanSpec:");
        String comma = "";

        sb.append(comma+"bc:"+(null == iBeanClass ? "[unknown]" : iBeanClass.getName()));
        comma = ",";

        sb.append(comma+"scm:"+iStringConverterMap);
        sb.append(comma+"smm:"+iSetMethodMap);
        sb.append(comma+"gmm:"+iGetMethodMap);
        // Escape comes before separator. With the defaults this prints "d:\:".
        sb.append(comma+"d:"+iEscChar+iSepChar);

        sb.append("]");
        return sb.toString();
    }

    /****************************
     * Internal and Protected methods.
     ****************************/

    /**
     * Initialize the string converter map with the property names.
     */
    protected void setStringConverterMap(Map pStringConverterMap) {
        // A copy is taken, so later changes to the caller's map have no effect here. The converter
        // instances themselves are shared. Values must be StringConverter instances, or the casts
        // in makeObject and makeString fail.
        iStringConverterMap = new HashMap(Internal.null_arg(pStringConverterMap));
    }

    /**
     * Initialize the delimiter characters. The separator character is used
     * to delimit individual elements in an array. The escape character is
     * used to escape ambiguous separators and itself within an array element.
     * As the names imply, the characters must be different.
     */
    protected void setDelimiters(char pSepChar, char pEscChar) {

        // An escape equal to the separator could not tell an escaped separator from a real one.
        // The fields are left unchanged when this throws.
        if (pSepChar == pEscChar) {

            throw new DataException(DataException.CODE_badequal,
            new String[] {
                "context-name", "BeanSpec.setDelimiters",
                "first-name", "pSepChar", 
                "second-name", "pEscChar",
                "value", ""+pSepChar
            });
        }
        iSepChar = pSepChar;
        iEscChar = pEscChar;
    }
    
    /**
     * Within the constructor, checks parameters and then starts the bean
     * inspection.
     */
    protected void prepareBeanClass(Class pBeanClass) {

        // Verify parameter
        iBeanClass = Internal.null_arg(pBeanClass);

        // build resets only the method maps. iStringConverterMap is kept, so explicit entries
        // survive, and so do converters made by an earlier build.
        build();
    }

    /**
     * Identifies all the getters and setters and builds mappings.
     */
    protected void build() {

        iSetMethodMap = new HashMap();
        iGetMethodMap = new HashMap();
        
        // Public methods only, inherited ones included. That is why getClass shows up and is
        // skipped in handleGet.
        Method methods[] = iBeanClass.getMethods();
        String methodName = null;
        Method method = null;

        // Loop on all methods and find the setters and getters
        for(int i=0; i<methods.length; ++i) {

            // Get the next method
            method = methods[i];
            methodName = method.getName();

            // A bare "set" with one parameter is dropped by the length check in handleSet. Getters
            // and setters share one converter entry per name, and whichever is seen first decides
            // its type.
            if ( methodName.startsWith("set") ) {
                
                handleSet(methodName, method);
                
            } else if ( methodName.startsWith("get")
                        || methodName.startsWith("is")) {
                
                handleGet(methodName, method);
            }
        }
    }

    // Possible set method
    protected void handleSet(String pMethodName, Method pMethod) {

        Class[] parameters = pMethod.getParameterTypes();

        // Add String converter - automatically a possible property
        if ( 1 == parameters.length
            && 3 < pMethodName.length() ) {

            // For example, setName gives "Name". With overloaded setters, the last one seen
            // replaces the map entry, but the converter stays the one made for the first parameter
            // type seen.
            String propName = pMethodName.substring(3);

            // Keep track of setter methods
            iSetMethodMap.put(propName, pMethod);
        
            // Keep track of string converters if known
            handleStringConverter(propName, parameters[0]);
        }
    }

    // Possible get method
    protected void handleGet(String pMethodName, Method pMethod) {

        Class[] parameters = pMethod.getParameterTypes();

        Class resultType = pMethod.getReturnType();

        // No arguments and no void return = valid getter
        if ( 0 == parameters.length
             && void.class != resultType ) {

            // propName still holds the full method name here, which is why the "getClass"
            // comparison works.
            String propName = pMethodName;
            
            // EXPLICIT dis-regard of getClass method
            
            if ( ! "getClass".equals(propName) ) {
                
                if (propName.startsWith("get")) {
                    
                    // A method named just "get" keeps the name "get" as its property name.
                    if ( 3 < propName.length() ) {
                        propName = propName.substring(3);
                    }
                    
                }else if (propName.startsWith("is")) {
                    
                    // Any method starting with "is" qualifies, whatever its return type. For
                    // example, isolate() gives the property "olate", and is() gives "is".
                    if ( 2 < propName.length() ) {
                        propName = propName.substring(2);
                    }
                }
                
                // Keep track of getter methods
                iGetMethodMap.put(propName, pMethod);
                
                // Keep track of the type
                handleStringConverter(propName, resultType);
            }
        }
    }

    /**
     * Given the name and type of a bean property, create an entry
     * in a Map with a known {@link com.fenrerio.data.sc.StringConverter}.
     * @param pPropName The property name.
     * @param pType The Java class describing the property.
     */
    protected void handleStringConverter(String pPropName, Class pType) {

        // For example, int[] gives "int/array" and Integer[] gives "java.lang.Integer/array".
        // int[][] gives "[I/array", which has no entry, so such a property gets no converter. Any
        // type without an entry is handled as a plain String.
        String className = pType.getName();

        StringConverter stringConverter = null;

        if (pType.isArray()) {
            // Arrays are keyed by their component type
            className = pType.getComponentType().getName()+"/array";
        }

        // Use a previously installed converter or...
        if ( ! iStringConverterMap.containsKey(pPropName)
            && sStringConverterClassMap.containsKey(className)) {

            // Each property gets a new converter instance, so delimiter or native settings never
            // leak between properties.
            Class cl = (Class) sStringConverterClassMap.get(className);

            try{

                stringConverter = (StringConverter) cl.newInstance();

            }catch(Exception e) {
                
                throw new DataException(DataException.CODE_newinstance,
                    new String[] {
                        "class-name", (null==cl?"[null class]":cl.getName()),
                    }, e);
            }
            
            // The cast relies on every native-array key mapping to a TypeArrayStringConverter
            // subclass. Otherwise it throws ClassCastException.
            if (sNativeArrayNameMap.containsKey(className)) {
                
                // Native type arrays need the converter in native mode
                ((TypeArrayStringConverter)stringConverter).setUseNative(true);
            }

            // Initialize the delimiters if necessary
            if (stringConverter instanceof TypeArrayStringConverter) {

                ((TypeArrayStringConverter)stringConverter).setDelimiters(iSepChar,iEscChar);
            }
            
            // Established a set method harness
            iStringConverterMap.put(pPropName, stringConverter);

        }
    }

    /**
     * Looks up the property and delegates to the StringConverter to
     * convert a String value to an Object value.
     * @param pPropName The property name.
     * @param pStringValue The String value.
     * @param pNullStr The null string or null state.
     * @return The Object result.
     */
    protected Object makeObject(String pPropName, String pStringValue,
                                boolean pNullStr) {

        Object object = null;

        // Only properties with a converter are converted. All others receive the String as given.
        if (iStringConverterMap.containsKey(pPropName)) {

            StringConverter stringConverter
                = (StringConverter) iStringConverterMap.get(pPropName);

            try {
                
                object = stringConverter.makeObject(pStringValue, pNullStr);

            }catch(Exception e) {
                
                // A DataException from the converter is passed through so its code is kept.
                if (e instanceof DataException){
                    
                    throw (DataException) e;
                    
                }else {
                    
                    throw new DataException(DataException.CODE_sc_object,
                        new String[] {
                            "prop-name", pPropName,
                            "value", pStringValue,
                            "string-converter", (null==stringConverter?"[null StringConverter]":stringConverter.getClass().getName()),
                        }, e);

                }
            }
        }else {
            // Null becomes "", so a setter without a converter never receives null.
            object = (null==pStringValue?"":pStringValue);
        }
        return object;
    }

    /**
     * Looks up the property and delegates to the StringConverter to
     * convert an Object value to a String value.
     * @param pPropName The property name.
     * @param pObject The Object value.
     * @param pNullStr The null string or null state.
     * @return The String result.
     */
    protected String makeString(String pPropName, Object pObject,
                                boolean pNullStr) {

        String value = null;

        if (iStringConverterMap.containsKey(pPropName)) {

            StringConverter stringConverter
                = (StringConverter) iStringConverterMap.get(pPropName);

            try{

                value = stringConverter.makeString(pObject, pNullStr);

            }catch(Exception e) {
                
                if (e instanceof DataException){
                    
                    throw (DataException) e;
                    
                }else {
                    
                    throw new DataException(DataException.CODE_sc_string,
                        new String[] {
                            "prop-name", pPropName,
                            "value", String.valueOf(pObject),
                            "string-converter", (null==stringConverter?"[null StringConverter]":stringConverter.getClass().getName()),
                        }, e);
                }
            }
        }else {
            // Null becomes "", matching the "" that getStringValue returns for unknown properties.
            value = (null==pObject?"":pObject.toString());
        }
        return value;
    }
}
