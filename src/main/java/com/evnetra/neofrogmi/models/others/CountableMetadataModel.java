/*
 * Realm record of ticket and store counters, with one count per ticket state plus skipped and
 * assigned totals. Two helpers read the state counts together. containsOneTicket checks whether
 * exactly one ticket is counted. getStatusOfUniqueTicketContained then turns that single count
 * into a ticket-state code.
 */
package com.evnetra.neofrogmi.models.others;

import com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel;

import io.realm.RealmObject;

public class CountableMetadataModel extends RealmObject{
    private int storesAssigned, ticketsAssigned, closed,
            dismissed, inProgress, opened, skipped;

    public CountableMetadataModel(){}

    /**
     * Skipped tickets are not counted. For example, inProgress=1 with the other three at 0 sums to
     * 1, giving true, while opened=2 gives false.
     */
    public boolean containsOneTicket(){
        return (getOpened() + getInProgress() + getDismissed() + getClosed() == 1);
    }

    public int getClosed() {
        return closed;
    }

    public int getDismissed() {
        return dismissed;
    }

    public int getInProgress() {
        return inProgress;
    }

    public int getOpened() {
        return opened;
    }

    public int getSkipped() {
        return skipped;
    }

    /**
     * Checks the counts in the fixed order open, closed, dismissed, in progress, and returns the
     * first state whose count is exactly 1. The result only fits when containsOneTicket is true.
     * With opened=1 and closed=1 it still returns open. When no count equals 1, for example all
     * zero, it falls back to closed.
     */
    public int getStatusOfUniqueTicketContained() {
        if(getOpened() == 1){
            return TicketInstanceModel.TICKET_STATE_OPEN;
        } else if(getClosed() == 1){
            return TicketInstanceModel.TICKET_STATE_CLOSED;
        } else if(getDismissed() == 1){
            return TicketInstanceModel.TICKET_STATE_DISMISSED;
        }else if(getInProgress() == 1){
            return TicketInstanceModel.TICKET_STATE_WIP;
        } else{
            return TicketInstanceModel.TICKET_STATE_CLOSED;
        }
    }

    public int getStoresAssigned() {
        return storesAssigned;
    }

    public int getTicketsAssigned() {
        return ticketsAssigned;
    }

    public void setClosed(int closed) {
        this.closed = closed;
    }

    public void setDismissed(int dismissed) {
        this.dismissed = dismissed;
    }

    public void setInProgress(int inProgress) {
        this.inProgress = inProgress;
    }

    public void setOpened(int opened) {
        this.opened = opened;
    }

    public void setSkipped(int skipped) {
        this.skipped = skipped;
    }

    public void setStoresAssigned(int storesAssigned) {
        this.storesAssigned = storesAssigned;
    }

    public void setTicketsAssigned(int ticketsAssigned) {
        this.ticketsAssigned = ticketsAssigned;
    }
}
