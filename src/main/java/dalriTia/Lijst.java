/*
 * Keeps attributes in ascending volgorde with the base attribute, expected at volgorde 0, at index
 * 0, plus a current selection that the methods below keep pointing at an entry.
 */
package dalriTia;

import elleza.Atribuut;

import java.util.ArrayList;

/** lijst van attributen met een huidig gekozen attribuut; het basisattribuut staat vooraan */

public class Lijst<T extends Atribuut> extends ArrayList<T> {

		private T huidig;
	
		public Lijst(T basis) {
			super();

			if (basis.getVolgorde() != 0)
				System.err
						.println("je basis atribuut moet altijd volgorde 0 hebben!!");

			add(basis);
			setHuidig(basis);
		}

		
		public void wissen() {
			while (size() > 1)
				remove(1);
			setHuidig(get(0));
		}
		
		public void verwissel() {
			setHuidig(get((indexOf(getHuidig()) + 1) % size()));
		}
		
		public void verwissel_best() {
			setHuidig(get(size() - 1));
		}
		
		/**
		 * Removing the current item first moves the selection one place back, wrapping: index 0 of
		 * three goes to 2.
		 */
		public void removebis(T item) {
			if (item== getHuidig()) {
				setHuidig(get((indexOf(getHuidig())-1+size())%size()));
			}
			super.remove(item);
		}
		
		/**
		 * Inserts after all entries of equal or lower volgorde, keeping the order, then selects
		 * the last entry.
		 */
		public void erbij(T item) {
			int i = 0;
			while (i < size() && get(i).getVolgorde() <= item.getVolgorde())
				i++;
			
			add(i, item);
			verwissel_best();

		}
		
		public T hebben(int volgorde) {
			for (int i = 0; i < size(); i++) {
				if (get(i).getVolgorde() == volgorde)
					return get(i);
				else if (get(i).getVolgorde() > volgorde)
					return null;
			}
			return null;
		}


		public T getHuidig() {
			return huidig;
		}


		public void setHuidig(T huidig) {
			this.huidig = huidig;
		}

	}
