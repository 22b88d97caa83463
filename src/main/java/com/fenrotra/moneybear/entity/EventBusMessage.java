/*
 * A plain message holding an int refreshGoods and a boolean refreshTodo. Each one-argument
 * constructor sets one of them and leaves the other at its default of 0 or false, while the
 * two-argument constructor sets both.
 */
package com.fenrotra.moneybear.entity;

public class EventBusMessage {
    private int refreshGoods;
    private boolean refreshTodo;
    
    public EventBusMessage(int refreshGoods) {
        this.refreshGoods = refreshGoods;
    }
    
    public EventBusMessage(boolean refreshTodo) {
        this.refreshTodo = refreshTodo;
    }
    
    public EventBusMessage(int refreshGoods, boolean refreshTodo) {
        this.refreshGoods = refreshGoods;
        this.refreshTodo = refreshTodo;
    }
    
    public int getRefreshGoods() {
        return refreshGoods;
    }
    
    public void setRefreshGoods(int refreshGoods) {
        this.refreshGoods = refreshGoods;
    }
    
    public boolean isRefreshTodo() {
        return refreshTodo;
    }
    
    public void setRefreshTodo(boolean refreshTodo) {
        this.refreshTodo = refreshTodo;
    }
}
