/*
 * Supplies lines from a list of beans, each line holding one bean's field values as strings read
 * through a BeanSpec. setBeanSpec and setBeans must be called before processing. startProcessImpl
 * checks that the spec is set, falls back to all of the spec's getters when no field names were
 * given, and resets the bean index and the first-line flag. When headers are saved, the first line
 * returned is the field names, and each later call reads the next bean. A failure to read a field
 * is raised as a CsvManagerException naming the class and the field.
 */
package com.fenrerio.csvman;

import com.fenrerio.data.BeanSpec;
import com.fenrerio.data.DataException;

import java.util.List;

import org.jostraca.util.Internal;

public class BeanLineProvider extends CustomLineProvider {


    final public static String  PROP_Bean_useDefault             = "Bean.useDefault";
    final public static boolean DEFAULT_Bean_useDefault          = false;
    final public static String  PROP_Bean_saveHeaders             = "Bean.saveHeaders";
    final public static boolean DEFAULT_Bean_saveHeaders         = true;



    protected List       iBeans           = null;
    protected int        iBeanIndex       = 0;
    protected BeanSpec   iBeanSpec        = null;
    protected boolean    iUseDefault      = DEFAULT_Bean_useDefault;
    /**
     * Starts false rather than at its default; only setCsvSpecImpl sets it from the spec. When set,
     * the field names are the first line, so that loadBeans can read them back.
     */
    protected boolean    iSaveHeaders     = false;
    /**
     * Stays true until the header line has been returned in the current run.
     */
    protected boolean    iFirstLine       = true;
    protected LineSpec   iLineSpec        = null;
    protected String[]   iFieldNames      = null;



    public BeanLineProvider() {
    }



    public BeanLineProvider( List data ) {
        setBeans( data );
    }



    public void setBeans( List beans ) {
	iBeans = Internal.null_list( beans );
    }



    public void setBeanSpec( BeanSpec beanspec ) {
	iBeanSpec= Internal.null_arg( beanspec );
    }



    protected void setLineSpecImpl( LineSpec linespec ) throws Exception {
	iFieldNames = linespec.getFieldNames();
    }



    protected void setCsvSpecImpl( CsvSpec csvSpec ) throws Exception {
	iUseDefault = csvSpec.getBooleanProperty( PROP_Bean_useDefault );
	iSaveHeaders = csvSpec.getBooleanProperty( PROP_Bean_saveHeaders );
    }



    protected void startProcessImpl() throws Exception { 
	Internal.null_state( iBeanSpec );
	// default to all bean getters when no field names are given
	if( null == iFieldNames || 0 == iFieldNames.length ) {
	    iFieldNames = iBeanSpec.getGetterNames();
	}

	iBeanIndex = 0;
	iFirstLine = true;
    }



    protected boolean hasNextLineImpl() throws Exception {
	// With headers saved, a list of 2 beans yields 3 lines: the header and then one line per bean.
	return ( iSaveHeaders && iFirstLine ) || iBeanIndex < iBeans.size();
    }



    protected String[] nextLineImpl() throws Exception {
	if( iSaveHeaders && iFirstLine ) {
	    iFirstLine = false;
	    // The field-name array itself is returned.
	    return iFieldNames;
	}
	// The index advances before the fields are read, so a failing bean is skipped when bad lines
	// are ignored.
	Object bean = iBeans.get( iBeanIndex++ );
	// A null element fails here with a NullPointerException before any field is read.
	Class  bean_class = bean.getClass();
	String line[] = new String[ iFieldNames.length ];

	for( int f=0; f<iFieldNames.length; f++ ) {
	    try {
		// Values are read in field-name order, so column f matches iFieldNames[f] and the header.
		line[f] = iBeanSpec.getStringValue( bean, iFieldNames[f], iUseDefault );
	    }
	    catch( CsvManagerException cme ) {
		throw cme;
	    }
	    catch( DataException de ) {
		throw new CsvManagerException( CsvManagerException.CODE_getbeanfield_msg,
					       new String[] {
						   "bean-class", null == bean_class ? "[unknown]" : bean_class.getName(),
						   "field-name", iFieldNames[f],
						   "datamsg", de.getUserMessage()
					       } );
	    }
	    catch( Exception ex ) {
		throw new CsvManagerException( CsvManagerException.CODE_getbeanfield,
					       new String[] {
						   "bean-class", null == bean_class ? "[unknown]" : bean_class.getName(),
						   "field-name", iFieldNames[f]
					       }, ex );
	    }
	}

	return line;
    }










}
