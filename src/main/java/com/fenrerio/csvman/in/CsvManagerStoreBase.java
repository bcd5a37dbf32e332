/*
 * Creates line listeners and line providers reflectively from ten Class fields, five for each
 * side, each starting at the class of the same name. Each new method calls newInstance on its
 * field and casts the result. Each setter swaps the field, so later calls build the replacement
 * while objects already made are untouched. Any failure while creating an object becomes a
 * CsvManagerException with code CODE_new_ll or CODE_new_lp.
 */
package com.fenrerio.csvman.in;

import com.fenrerio.csvman.AsListsLineListener;
import com.fenrerio.csvman.AsListsLineProvider;
import com.fenrerio.csvman.BasicLineListener;
import com.fenrerio.csvman.BasicLineProvider;
import com.fenrerio.csvman.BeanLineListener;
import com.fenrerio.csvman.BeanLineProvider;
import com.fenrerio.csvman.CsvManagerException;
import com.fenrerio.csvman.ResultSetLineListener;
import com.fenrerio.csvman.ResultSetLineProvider;
import com.fenrerio.csvman.TableModelLineListener;
import com.fenrerio.csvman.TableModelLineProvider;

import org.jostraca.util.Internal;

/**
 * Holds the classes used for line listeners and line providers and
 * creates new instances of them. The classes can be replaced
 * through the setters.
 */
public class CsvManagerStoreBase {
	/**
	 * Raw Class fields: nothing checks at set time that a class fits the listener type, so a
	 * mismatch shows up only when the matching new method casts.
	 */
	private Class iBasicLineListenerClass = BasicLineListener.class;
	private Class iAsListsLineListenerClass = AsListsLineListener.class;
	private Class iTableModelLineListenerClass = TableModelLineListener.class;
	private Class iResultSetLineListenerClass = ResultSetLineListener.class;
	private Class iBeanLineListenerClass = BeanLineListener.class;

	/**
	 * Provider classes, following the listener fields above, each defaulting to the class it is
	 * named after.
	 */
	private Class iBasicLineProviderClass = BasicLineProvider.class;
	private Class iAsListsLineProviderClass = AsListsLineProvider.class;
	private Class iTableModelLineProviderClass = TableModelLineProvider.class;
	private Class iResultSetLineProviderClass = ResultSetLineProvider.class;
	private Class iBeanLineProviderClass = BeanLineProvider.class;

	public BasicLineListener newBasicLineListener() {
		try {
			// Class.newInstance needs an accessible no-argument constructor; a missing one, an
			// abstract class or an exception thrown by the constructor all land in the catch
			// below.
			return (BasicLineListener) iBasicLineListenerClass.newInstance();
		}
		catch (Exception e) {
			// The parameters are key/value pairs: the kind name, the class as String.valueOf gives
			// it, such as "class com.fenrerio.csvman.BasicLineListener", and the cause's message,
			// which may be null.
			throw new CsvManagerException(CsvManagerException.CODE_new_ll, new String[] { "ll-name",
					"BasicLineListener", "ll-class", String.valueOf(iBasicLineListenerClass), "errmsg", e.getMessage() });
		}
	}

	public void setBasicLineListenerClass(Class argLL) {
		// Affects only later calls to newBasicLineListener.
		iBasicLineListenerClass = Internal.null_arg(argLL);
	}

	public AsListsLineListener newAsListsLineListener() {
		try {
			// A class set to a type that is not an AsListsLineListener fails here with
			// ClassCastException, which the catch reports as CODE_new_ll like any other failure.
			return (AsListsLineListener) iAsListsLineListenerClass.newInstance();
		}
		catch (Exception e) {
			throw new CsvManagerException(CsvManagerException.CODE_new_ll, new String[] { "ll-name",
					"AsListsLineListener", "ll-class", String.valueOf(iAsListsLineListenerClass), "errmsg",
					e.getMessage() });
		}
	}

	public void setAsListsLineListenerClass(Class argLL) {
		iAsListsLineListenerClass = Internal.null_arg(argLL);
	}

	public TableModelLineListener newTableModelLineListener() {
		try {
			// Each call returns a fresh instance; nothing is cached between calls.
			return (TableModelLineListener) iTableModelLineListenerClass.newInstance();
		}
		catch (Exception e) {
			throw new CsvManagerException(CsvManagerException.CODE_new_ll, new String[] { "ll-name",
					"TableModelLineListener", "ll-class", String.valueOf(iTableModelLineListenerClass), "errmsg",
					e.getMessage() });
		}
	}

	public void setTableModelLineListenerClass(Class argTableModelLL) {
		iTableModelLineListenerClass = Internal.null_arg(argTableModelLL);
	}

	public ResultSetLineListener newResultSetLineListener() {
		try {
			return (ResultSetLineListener) iResultSetLineListenerClass.newInstance();
		}
		catch (Exception e) {
			throw new CsvManagerException(CsvManagerException.CODE_new_ll, new String[] { "ll-name",
					"ResultSetLineListener", "ll-class", String.valueOf(iResultSetLineListenerClass), "errmsg",
					e.getMessage() });
		}
	}

	public void setResultSetLineListenerClass(Class argRsLL) {
		iResultSetLineListenerClass = Internal.null_arg(argRsLL);
	}

	public BeanLineListener newBeanLineListener() {
		try {
			return (BeanLineListener) iBeanLineListenerClass.newInstance();
		}
		catch (Exception e) {
			throw new CsvManagerException(CsvManagerException.CODE_new_ll, new String[] { "ll-name",
					"BeanLineListener", "ll-class", String.valueOf(iBeanLineListenerClass), "errmsg", e.getMessage() });
		}
	}

	public void setBeanLineListenerClass(Class argBean) {
		iBeanLineListenerClass = Internal.null_arg(argBean);
	}

	// for line providers
	public BasicLineProvider newBasicLineProvider() {
		try {
			// Same pattern as the listeners, but failures use CODE_new_lp and the keys "lp-name",
			// "lp-class" and "errmsg".
			return (BasicLineProvider) iBasicLineProviderClass.newInstance();
		}
		catch (Exception e) {
			throw new CsvManagerException(CsvManagerException.CODE_new_lp, new String[] { "lp-name",
					"BasicLineProvider", "lp-class", String.valueOf(iBasicLineProviderClass), "errmsg", e.getMessage() });
		}
	}

	public void setBasicLineProviderClass(Class argLP) {
		// Replaces the class for later newBasicLineProvider calls only.
		iBasicLineProviderClass = Internal.null_arg(argLP);
	}

	public AsListsLineProvider newAsListsLineProvider() {
		try {
			return (AsListsLineProvider) iAsListsLineProviderClass.newInstance();
		}
		catch (Exception e) {
			throw new CsvManagerException(CsvManagerException.CODE_new_lp, new String[] { "lp-name",
					"AsListsLineProvider", "lp-class", String.valueOf(iAsListsLineProviderClass), "errmsg",
					e.getMessage() });
		}
	}

	public void setAsListsLineProviderClass(Class argLP) {
		iAsListsLineProviderClass = Internal.null_arg(argLP);
	}

	public TableModelLineProvider newTableModelLineProvider() {
		try {
			// A class whose constructor throws a checked exception also reaches the catch, since
			// Class.newInstance passes it on unwrapped.
			return (TableModelLineProvider) iTableModelLineProviderClass.newInstance();
		}
		catch (Exception e) {
			throw new CsvManagerException(CsvManagerException.CODE_new_lp, new String[] { "lp-name",
					"TableModelLineProvider", "lp-class", String.valueOf(iTableModelLineProviderClass), "errmsg",
					e.getMessage() });
		}
	}

	public void setTableModelLineProviderClass(Class argLP) {
		iTableModelLineProviderClass = Internal.null_arg(argLP);
	}

	public ResultSetLineProvider newResultSetLineProvider() {
		try {
			return (ResultSetLineProvider) iResultSetLineProviderClass.newInstance();
		}
		catch (Exception e) {
			throw new CsvManagerException(CsvManagerException.CODE_new_lp, new String[] { "lp-name",
					"ResultSetLineProvider", "lp-class", String.valueOf(iResultSetLineProviderClass), "errmsg",
					e.getMessage() });
		}
	}

	public void setResultSetLineProviderClass(Class argLP) {
		iResultSetLineProviderClass = Internal.null_arg(argLP);
	}

	public BeanLineProvider newBeanLineProvider() {
		try {
			// The cast is to BeanLineProvider, so a replacement class set through
			// setBeanLineProviderClass must be that type or a subclass of it.
			return (BeanLineProvider) iBeanLineProviderClass.newInstance();
		}
		catch (Exception e) {
			throw new CsvManagerException(CsvManagerException.CODE_new_lp, new String[] { "lp-name",
					"BeanLineProvider", "lp-class", String.valueOf(iBeanLineProviderClass), "errmsg", e.getMessage() });
		}
	}

	public void setBeanLineProviderClass(Class argLP) {
		// Like every setter here, this takes the class without instantiating it, so a bad class is
		// found only on the next newBeanLineProvider call.
		iBeanLineProviderClass = Internal.null_arg(argLP);
	}

}
