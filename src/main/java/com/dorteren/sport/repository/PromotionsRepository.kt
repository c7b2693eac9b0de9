/*
 * Declares an empty class with no members or behaviour.
 */
package com.dorteren.sport.repository

class PromotionsRepository
