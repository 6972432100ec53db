/*
 * Stand-in for the ALCT MDP SDK's model com.alct.mdp.model.Goods (vendor AAR, not served by any
 * registry). The app names it only as the element type of the goods list given to sign.
 */
package com.alct.mdp.model;

public class Goods {
}
