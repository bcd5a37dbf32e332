/*
 * Holds optional, caller-chosen listener and provider objects that the new methods, overriding
 * those of CsvManagerStoreBase, hand out in place of the base class defaults. Each get method
 * builds a default instance on first use and keeps it. Each set method replaces the kept instance
 * or, given null, clears it. The new methods return the kept instance when there is one and
 * otherwise defer to the base class, without storing what it returns. So calling a getter before
 * parsing makes that same object, with any settings made on it, the one the new method hands out.
 */
package com.fenrerio.csvman;

import com.fenrerio.csvman.in.CsvManagerStoreBase;

public class CsvManagerStore extends CsvManagerStoreBase {
    // listener private instances
    private BasicLineListener iBasicLineListener = null;
    private AsListsLineListener iAsListsLineListener = null;
    private TableModelLineListener iTableModelLineListener = null;
    private ResultSetLineListener iResultSetLineListener = null;
    private BeanLineListener iBeanLineListener = null;

    // provider private instances
    private BasicLineProvider iBasicLineProvider = null;
    private AsListsLineProvider iAsListsLineProvider = null;
    private TableModelLineProvider iTableModelLineProvider = null;
    private ResultSetLineProvider iResultSetLineProvider = null;
    private BeanLineProvider iBeanLineProvider = null;

    // listener getter/setters
    public BasicLineListener getBasicLineListener() {
        // Lazy creation: the first call stores a fresh BasicLineListener, so this call, later
        // calls and newBasicLineListener all return that one object until a setter replaces it.
        if (null == iBasicLineListener)
            iBasicLineListener = new BasicLineListener();
        return iBasicLineListener;
    }

    public AsListsLineListener getAsListsLineListener() {
        if (null == iAsListsLineListener)
            iAsListsLineListener = new AsListsLineListener();
        return iAsListsLineListener;
    }

    public TableModelLineListener getTableModelLineListener() {
        if (null == iTableModelLineListener)
            iTableModelLineListener = new TableModelLineListener();
        return iTableModelLineListener;
    }

    public ResultSetLineListener getResultSetLineListener() {
        if (null == iResultSetLineListener)
            iResultSetLineListener = new ResultSetLineListener();
        return iResultSetLineListener;
    }

    public void setBasicLineListener(BasicLineListener aListener) {
        // Storing null makes newBasicLineListener fall back to the base class again, while the
        // next getBasicLineListener call builds a fresh default and keeps it.
        iBasicLineListener = aListener;
    }

    public void setAsListsLineListener(AsListsLineListener aListener) {
        iAsListsLineListener = aListener;
    }

    public void setTableModelLineListener(TableModelLineListener aListener) {
        iTableModelLineListener = aListener;
    }

    public void setResultSetLineListener(ResultSetLineListener aListener) {
        iResultSetLineListener = aListener;
    }

    // provider getter/setters
    public BasicLineProvider getBasicLineProvider() {
        // Same pattern as the listener getters: the first call creates and keeps a default
        // provider, which newBasicLineProvider then returns on every call.
        if (null == iBasicLineProvider)
            iBasicLineProvider = new BasicLineProvider();
        return iBasicLineProvider;
    }

    public AsListsLineProvider getAsListsLineProvider() {
        if (null == iAsListsLineProvider)
            iAsListsLineProvider = new AsListsLineProvider();
        return iAsListsLineProvider;
    }

    public TableModelLineProvider getTableModelLineProvider() {
        if (null == iTableModelLineProvider)
            iTableModelLineProvider = new TableModelLineProvider();
        return iTableModelLineProvider;
    }

    public ResultSetLineProvider getResultSetLineProvider() {
        if (null == iResultSetLineProvider)
            iResultSetLineProvider = new ResultSetLineProvider();
        return iResultSetLineProvider;
    }

    public void setBasicLineProvider(BasicLineProvider aProvider) {
        iBasicLineProvider = aProvider;
    }

    public void setAsListsLineProvider(AsListsLineProvider aProvider) {
        iAsListsLineProvider = aProvider;
    }

    public void setTableModelLineProvider(TableModelLineProvider aProvider) {
        iTableModelLineProvider = aProvider;
    }

    public void setResultSetLineProvider(ResultSetLineProvider aProvider) {
        iResultSetLineProvider = aProvider;
    }

    /**
     * This is the only setter for a bean type, and no getter builds a default BeanLineProvider, so
     * newBeanLineProvider uses the base class until this is called with a non-null value.
     */
    public void setBeansLineProvider(BeanLineProvider aProvider) {
        iBeanLineProvider = aProvider;
    }

    // override methods for CsvManager
    public BasicLineListener newBasicLineListener() {
        // Returns the kept instance, the same object on every call, once a getter or setter has
        // filled the field. While the field is null the base class decides, and its result is not
        // stored here, so a later getter still creates a separate default.
        if (null != iBasicLineListener)
            return iBasicLineListener;
        else
            return super.newBasicLineListener();
    }

    public AsListsLineListener newAsListsLineListener() {
        if (null != iAsListsLineListener)
            return iAsListsLineListener;
        else
            return super.newAsListsLineListener();
    }

    public TableModelLineListener newTableModelLineListener() {
        if (null != iTableModelLineListener)
            return iTableModelLineListener;
        else
            return super.newTableModelLineListener();
    }

    public ResultSetLineListener newResultSetLineListener() {
        if (null != iResultSetLineListener)
            return iResultSetLineListener;
        else
            return super.newResultSetLineListener();
    }

    public BeanLineListener newBeanLineListener() {
        if (null != iBeanLineListener)
            return iBeanLineListener;
        else
            return super.newBeanLineListener();
    }

    /**
     * Same rule as the listener methods: a kept provider is reused across calls, otherwise the
     * base class supplies one.
     */
    public BasicLineProvider newBasicLineProvider() {
        if (null != iBasicLineProvider)
            return iBasicLineProvider;
        else
            return super.newBasicLineProvider();
    }

    public AsListsLineProvider newAsListsLineProvider() {
        if (null != iAsListsLineProvider)
            return iAsListsLineProvider;
        else
            return super.newAsListsLineProvider();
    }

    public TableModelLineProvider newTableModelLineProvider() {
        if (null != iTableModelLineProvider)
            return iTableModelLineProvider;
        else
            return super.newTableModelLineProvider();
    }

    public ResultSetLineProvider newResultSetLineProvider() {
        if (null != iResultSetLineProvider)
            return iResultSetLineProvider;
        else
            return super.newResultSetLineProvider();
    }

    public BeanLineProvider newBeanLineProvider() {
        // Returns the provider stored by setBeansLineProvider when one is present.
        if (null != iBeanLineProvider)
            return iBeanLineProvider;
        else
            return super.newBeanLineProvider();
    }
}
