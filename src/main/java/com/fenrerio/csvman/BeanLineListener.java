/*
 * Turns extracted lines into beans of the class held by a BeanSpec and collects them in a list
 * read through getBeans. setBeanSpec must be called before processing, as startProcessImpl checks
 * that a spec is set. The csv spec decides whether defaults are used and whether the first line
 * may supply field names, and the line spec may give those names. Once field names are known, each
 * line becomes a new bean whose fields are set by name, in order, from the line's values. A
 * failure to create a bean or set a field is raised as a CsvManagerException naming the class and
 * the field.
 */
package com.fenrerio.csvman;

import com.fenrerio.data.BeanSpec;
import com.fenrerio.data.DataException;

import java.util.ArrayList;
import java.util.List;

import org.jostraca.util.Internal;

public class BeanLineListener extends CustomLineListener {


    /**
     * Property names read from the CsvSpec; the defaults hold only until setCsvSpecImpl runs.
     */
    final public static String  PROP_Bean_useDefault             = "Bean.useDefault";
    final public static boolean DEFAULT_Bean_useDefault          = false;
    final public static String  PROP_Bean_firstLineFieldsAsNeeded= "Bean.firstLineFieldsAsNeeded";
    final public static boolean DEFAULT_Bean_firstLineFieldsAsNeeded= true;



    protected ArrayList    iBeans   = new ArrayList();
    protected BeanSpec     iBeanSpec        = null;
    protected boolean      iUseDefault      = DEFAULT_Bean_useDefault;
    protected boolean      iFirstLineFieldsAsNeeded = DEFAULT_Bean_firstLineFieldsAsNeeded;
    protected LineSpec     iLineSpec        = null;
    /**
     * Field names in column order; when null or empty, the first line handled supplies them.
     */
    protected String[]     iFieldNames      = null;

    public void setBeanSpec( BeanSpec beanspec ) {
	iBeanSpec= Internal.null_arg( beanspec );
    }




    public List getBeans() {
	return iBeans;
    }



    public String toString() {
	return "BeanLineListener[size="+iBeans.size()+"]";
    }



    protected void setCsvSpecImpl( CsvSpec csvSpec ) throws Exception {
	iUseDefault = csvSpec.getBooleanProperty( PROP_Bean_useDefault );
	iFirstLineFieldsAsNeeded = csvSpec.getBooleanProperty( PROP_Bean_firstLineFieldsAsNeeded );
    }



    protected void setLineSpecImpl( LineSpec linespec ) throws Exception {
	iFieldNames = linespec.getFieldNames();
    }



    protected void startProcessImpl() throws Exception {
	Internal.null_state( iBeanSpec );
	// A fresh list on each run keeps beans from an earlier run out.
	iBeans = new ArrayList();
    }



    public BadLine handleLineImpl( 
        String[] extracted, int numextracted, 
        long linenum, String line
    ) throws Exception {
	BadLine bl = null;

	// without field names, the first line supplies them (if allowed)
	if( null == iFieldNames || 0 == iFieldNames.length  ) {
	    if( iFirstLineFieldsAsNeeded ) {
		// The header line that supplies the names yields no bean, and null is returned for it.
		iFieldNames = makeFieldNames( extracted, numextracted );
	    }
	    else {
		// Without names, and with the first-line option turned off, no line can be mapped, so
		// processing stops.
		throw new CsvManagerException( CsvManagerException.CODE_nofieldnames, new String[] { "line-listener-class", this.getClass().getName() } );
	    }
	}
	else {
	    bl = handleBean( makeBean( extracted ) );
	}

	return bl;
    }




    /**
     * Stores the bean and returns null, so no bad line is reported for it.
     */
    protected BadLine handleBean( Object bean ) {
	iBeans.add( bean );
        return null;
    }



    protected Object makeBean( String[] line ) {
	Class  bean_class = iBeanSpec.getBeanClass();
	Object bean       = newBean( bean_class, line );

	// The loop reads line[f] for each field name, so a line with fewer values than names fails
	// with a setbeanfield error.
	for( int f=0; f<iFieldNames.length; f++ ) {
	    try {
		iBeanSpec.setStringValue( bean, iFieldNames[f], line[f], iUseDefault );
	    }
	    catch( CsvManagerException cme ) {
		throw cme;
	    }
	    catch( DataException de ) {
		throw new CsvManagerException( CsvManagerException.CODE_setbeanfield_msg,
					       new String[] {
						   "bean-class", null == bean_class ? "[unknown]" : bean_class.getName(),
						   "field-name", iFieldNames[f],
						   "field-string", line[f],
						   "datamsg", de.getUserMessage()
					       } );
	    }
	    catch( Exception ex ) {
		// The value is guarded here because an index past the end of the line lands in this
		// branch.
		throw new CsvManagerException( CsvManagerException.CODE_setbeanfield,
					       new String[] {
						   "bean-class", null == bean_class ? "[unknown]" : bean_class.getName(),
						   "field-name", iFieldNames[f],
						   "field-string", f < line.length ? line[f] : ""
					       }, ex );
	    }
	}

	return bean;
    }



    protected Object newBean( Class bean_class, String[] line ) {
	Object bean = null;
	try {
	    // Class.newInstance needs an accessible constructor that takes no arguments.
	    bean       = bean_class.newInstance();
	}
	catch( CsvManagerException cme ) {
	  throw cme;
	}
	catch( Exception ex ) {
	    throw new CsvManagerException( CsvManagerException.CODE_newbean, new String[] { "bean-class", null == bean_class ? "[unknown]" : bean_class.getName() }, ex );
	}

	return bean;
    }




    /**
     * Builds field names from a header line and capitalizes each first letter, so "name,age" gives
     * Name and Age. An empty name stops processing and reports its field number counted from 1.
     */
    protected String[] makeFieldNames( String[] line, int numextracted ) {
	String[] n = new String[numextracted];
	for( int f=0; f<line.length; f++ ) {
	    String fn = line[f];
	    if( 0 == fn.length() ) {
		throw new CsvManagerException( CsvManagerException.CODE_emptyfieldname, new String[] { "fieldnum", ""+(f+1), "line-listener-class", this.getClass().getName() } );
	    }
	    if( !Character.isUpperCase( fn.charAt(0) ) ) {
		fn = fn.substring(0,1).toUpperCase() + fn.substring(1);
	    }
	    n[f] = fn;
	}
	return n;
    }


}
