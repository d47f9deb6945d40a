/*
 * Reads Interesado rows and finds those of an exchange through the asiento association.
 */
package es.gob.ad.registros.sir.interModel.dao.impl;

import es.gob.ad.registros.sir.interModel.dao.IInteresadoDao;
import es.gob.ad.registros.sir.interModel.dao.base.Dao;
import es.gob.ad.registros.sir.interModel.dao.metadata.DaoName;
import es.gob.ad.registros.sir.interModel.model.Interesado;
import org.springframework.stereotype.Repository;

import java.util.List;

/**
 * The Class InteresadoDao.
 */
@Repository(DaoName.INTERESADO_DAO)
public class InteresadoDao extends Dao<Interesado, Long> implements IInteresadoDao {

	public InteresadoDao() {
		super(Interesado.class);
	}

	@Override
	public List<Interesado> getInteresadosByCdIntercambio(String cdIntercambio) {
		// Matches cdIntercambio on the linked asiento, ordered by cdInteresado; an unknown code
		// gives an empty list.
		return consulta("from Interesado i where i.asiento.cdIntercambio = ?1 order by i.cdInteresado", TODOS,
				cdIntercambio);
	}
}
